/*
 * Shows a goods home page whose product lists are split into tabs by category, plus a collapsible
 * grid for picking a category. setupViews hides most title-bar controls, shows the title taken
 * from the arguments and binds cateList to a 4-column category grid. loadData requests channel
 * data, and ChannelDataCallback receives the parsed HhyjChannelEntity. setupTabs then builds one
 * channel-list fragment per entry in cateList and connects the ViewPager and the tab layout.
 * toggleKindSelect opens or closes the category panel with arrow and scale animations, and
 * onResume may start the Alibc trade SDK after the Taobao checks.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.CateListAdapter;
import com.raltelor.sdk.connector.entity.HhyjCateEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelListDataEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.view.GridLayoutManagerEx;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.HhyjTabLayout;
import com.raltelor.sdk.connector.view.PageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品首页Fragment，按类别分Tab展示
 */
public class HhyjMainGoodsFragment extends HhyjBaseFragment {

    private InputValidator sessionHelper;
    private ImageView trackIcon;
    /**
     * Static, so this value and listPrompt are shared by every instance of the fragment rather
     * than held per page.
     */
    static String openDetailValue = "0";

    static String listPrompt = "";
    boolean isLoaded = false;
    HhyjChannelListDataEntity channelListData;

    View changeKindLayout;

    View selectKindLayout;
    /**
     * 顶部标题栏样式
     */
    private RelativeLayout actionBarLayout;
    private ImageView backIcon;
    private ImageView backHomeIcon;
    private ImageView shareIcon;
    private TextView titleText;
    private TextView rightActionText;
    /**
     * 类别
     */
    private RecyclerView kindRecyclerView;
    CateListAdapter cateAdapter;
    View kindRootLayout;
    /**
     * Tab切换
     */
    HhyjTabLayout tabLayout;
    ViewPager viewPager;
    private View trackOrderLayout;
    /**
     * 指针动画
     */
    private ImageView arrowImage;
    private View arrowContainer;
    private ApiService channelApi;
    /**
     * 标题文本
     */
    private String pageTitle = "";
    /**
     * tab里对应的fragment
     */
    private ArrayList<Fragment> fragments = null;
    /**
     * Keyed by tab position and filled in setupTabs; it is created in setupViews, so setupTabs
     * would fail with a NullPointerException if it ran before setupViews.
     */
    Map<Integer, Fragment> fragmentMap = null;
    /**
     * Whether the category panel is open; only toggleKindSelect flips it, once per call.
     */
    boolean kindExpanded = false;
    HhyjChannelEntity channelEntity = null;
    /**
     * Handed to cateAdapter in initKindList and walked by setupTabs; when it is empty no tab
     * fragments are created.
     */
    ArrayList<HhyjCateEntity> cateList = new ArrayList<>();
    /**
     * Layout resource id given through setDialogLayout; it stays 0 until that method is called.
     */
    int dialogLayout = 0;
    boolean openDetail = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("HhyjMainGoodsFragment", "onCreateView------>");
        // Inflated with attachToRoot false because the fragment returns the view for its container
        // to attach.
        rootView = inflater.inflate(R.layout.hhyj_fragment_goods, container, false);
        return rootView;
    }

    @Override
    protected void readArguments() {
        // Both helpers are built from activity, so activity must already be set when this runs.
        channelApi = new ApiService(activity);
        sessionHelper = new InputValidator(activity);
        // The title argument is optional; without it pageTitle stays "" and the title bar shows
        // empty text.
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_bundle.getValue())) {
                pageTitle = getArguments().getString(HhyjDefines.TransferKey.Key_bundle.getValue());
            }
        }
    }

    @Override
    protected void setupViews() {
        actionBarLayout = rootView.findViewById(R.id.hhyj_rl_actionBar);
        backIcon = rootView.findViewById(R.id.hhyj_iv_back);
        shareIcon = rootView.findViewById(R.id.hhyj_iv_share);
        backHomeIcon = rootView.findViewById(R.id.hhyj_iv_back_home);
        titleText = rootView.findViewById(R.id.hhyj_tv_title);
        titleText.setVisibility(View.VISIBLE);
        rightActionText = rootView.findViewById(R.id.hhyj_tv_right_actionbar);

        // The text is set and then hidden at once, so after setup the right action text is GONE
        // and its click listener only fires if other code shows it again.
        rightActionText.setVisibility(View.VISIBLE);
        rightActionText.setText("新人专享");
        rightActionText.setVisibility(View.GONE);
        // Shows pageTitle, so it reflects the argument only if readArguments ran before
        // setupViews.
        titleText.setText(pageTitle);

        shareIcon.setVisibility(View.GONE);
        backHomeIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);


        // 订单跟踪
        trackOrderLayout = rootView.findViewById(R.id.hhyj_ll_track_order);
        trackOrderLayout.setVisibility(View.GONE);
        trackIcon = rootView.findViewById(R.id.hhyj_trackicon);

        // Must run before initKindList, which uses kindRecyclerView, and before initListeners,
        // which uses kindRootLayout and changeKindLayout; all three are looked up here.
        initKindViews();


        fragments = new ArrayList<>();

        fragmentMap = new HashMap<>();

        tabLayout = rootView.findViewById(R.id.tabLayout);
        arrowContainer = rootView.findViewById(R.id.hhyj_rl_tabLayout_arrow);
        arrowImage = rootView.findViewById(R.id.hhyj_tabLayout_arrow);
        viewPager = rootView.findViewById(R.id.viewPager);


        initKindList();

    }

    /**
     * 订单信息和右侧类别点击事件
     */
    @Override
    protected void initListeners() {
        // Every view used here is looked up in setupViews, so this method must run after it.
        trackOrderLayout.setOnClickListener(new TrackOrderClickListener(this));
        rightActionText.setOnClickListener(new ChannelListClickListener(this));
        // 显示类别箭头点击
        arrowImage.setOnClickListener(new ReloadClickListener(this));
        kindRootLayout.setOnClickListener(new ConditionalReloadClickListener(this));
        changeKindLayout.setOnTouchListener(new TouchInterceptListener(this));
    }


    private void initKindViews() {
        changeKindLayout = rootView.findViewById(R.id.hhyj_rl_changekind);
        selectKindLayout = rootView.findViewById(R.id.hhyj_include_select_kind);

        // Both lookups search only inside the included select-kind layout, so these ids are
        // resolved within that subtree.
        kindRootLayout = rootView.findViewById(R.id.hhyj_include_select_kind).findViewById(R.id.hhyj_ll_kind_root);
        kindRecyclerView = rootView.findViewById(R.id.hhyj_include_select_kind).findViewById(R.id.hhyj_recyclerView_kind);

        changeKindLayout.setVisibility(View.GONE);
        selectKindLayout.setVisibility(View.GONE);

    }

    /**
     * 初始化类别列表
     */
    private void initKindList() {
        // Four columns, so for example 10 categories fill three rows: 4, 4 and 2.
        GridLayoutManagerEx layoutManager = new GridLayoutManagerEx(activity, 4);
        kindRecyclerView.setLayoutManager(layoutManager);
        cateAdapter = new CateListAdapter(activity);
        cateAdapter.setClasslists(cateList);
        kindRecyclerView.setAdapter(cateAdapter);
        cateAdapter.notifyDataSetChanged();
        cateAdapter.setItemClickListener(new CateItemClickListener(this));
    }


    /**
     * Picks the branch from the current flag and then inverts it; starting from false, the first
     * call expands the panel and leaves kindExpanded true.
     */
    final void toggleKindSelect() {
        if (kindExpanded) {
            collapseKind();
            kindExpanded = !kindExpanded;
        } else {
            expandKind();
            kindExpanded = !kindExpanded;
        }

    }

    private void collapseKind() {
        // Turns the arrow back from 180 to 0 degrees around its centre over 300 ms; fillAfter
        // keeps the final angle once the animation ends.
        RotateAnimation animation = new RotateAnimation(180.0F,
                0.0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        arrowImage.startAnimation(animation);

        // Shrinks the panel's height from 1 to 0 about the top-left corner in 100 ms; the listener
        // is attached after the view is set to GONE.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 1f, 0f, 0f, 0f);
        scaleAnimation.setDuration(100);
        selectKindLayout.setAnimation(scaleAnimation);

        selectKindLayout.setVisibility(View.GONE);
        selectKindLayout.getAnimation().setAnimationListener(new KindAnimationListener(this));

    }

    private void expandKind() {
        RotateAnimation animation = new RotateAnimation(0.0F,
                180.0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        arrowImage.startAnimation(animation);

        // The touch-intercepting layer is shown whenever the panel opens; collapseKind does not
        // hide it here.
        changeKindLayout.setVisibility(View.VISIBLE);
        int[] listLocation = new int[2];
        selectKindLayout.getLocationInWindow(listLocation);

        // Grows the panel's height from 0 to 1 about its top-left corner, which is the reverse of
        // the collapse scale.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1f, 0f, 1f, 0f, 0f);
        scaleAnimation.setDuration(100);
        selectKindLayout.setAnimation(scaleAnimation);

        selectKindLayout.setVisibility(View.VISIBLE);
        selectKindLayout.getAnimation().setAnimationListener(new KindExpandListener(this));

    }

    /**
     * 设置Tab
     */
    final void setupTabs() {
        // Keys run 0 to size-1 in list order, and each category id is trimmed before use; for
        // example, three categories give keys 0, 1 and 2.
        if (cateList != null && cateList.size() > 0) {
            for (int i = 0; i < cateList.size(); i++) {
                String idStr = trimText(cateList.get(i).getCategory_id());
                fragmentMap.put(i, HhyjBaseChannelListFragment.newInstance(idStr, i));
            }
        }

        if (MoccaPreferences.IsLogin.get()) {
        }

        ChannelPagerAdapter adapter = new ChannelPagerAdapter(this, getChildFragmentManager());
        // Keeps up to three pages on each side of the current one attached, so switching to nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabSelectListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The parsed response is delivered to ChannelDataCallback, which is given this fragment;
        // the ad id is read from preferences and trimmed.
        channelApi.getGoodsListByType(
                "1",
                "6",
                "",
                trimText(MoccaPreferences.ad_id.get()),
                "100000",
                "",
                new RequestBuilder()
                        .setResponseClass(HhyjChannelEntity.class)
                        .setCallback(new ChannelDataCallback(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 106 is passed on, and it sets RESULT_OK on the hosting
        // activity.
        if (Activity.RESULT_OK == resultCode && requestCode == 106) {
            activity.setResult(Activity.RESULT_OK);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the SDK is initialised asynchronously only when finishTaobaoCheck
        // returns true after advanceTaobaoCheck.
        AppHelper.advanceTaobaoCheck(activity);

        if (AppHelper.finishTaobaoCheck(activity)) {
            // 初始化阿里百川SDK
            AlibcTradeSDK.asyncInit(activity, new TradeInitCallback(this));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static flag on ScreenSize that records that this fragment has been destroyed, so code
        // outside this class can read it.
        ScreenSize.goodsFragmentDestroyed = true;
    }

    public void setDialogLayout(@LayoutRes int dialogLayout) {
        this.dialogLayout = dialogLayout;
    }

    public void setOpenDetail(boolean openDetail) {
        this.openDetail = openDetail;
    }
}
