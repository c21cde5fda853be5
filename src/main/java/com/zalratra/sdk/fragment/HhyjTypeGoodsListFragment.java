/*
 * Shows goods grouped into category tabs. The presenter built in initPresenter requests the
 * category data, and toViewData stores the returned category list. It then calls setupViewPager,
 * which builds one goods list page per category, a matching tab and a four-column grid in the
 * drop-down kind selector. Helper classes in this package receive the fragment and read or change
 * its package-private fields, such as kindExpanded, categoryChanged and fragmentMap. A "categroy"
 * event from a list page sets categoryChanged and reloads page 1, after which the tabs are rebuilt
 * the same way.
 */
package com.zalratra.sdk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.raltelor.sdk.connector.fragment.HhyjBaseGoodsListFragment;
import com.raltelor.sdk.connector.fragment.StringCallback;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.GridLayoutManagerEx;
import com.raltelor.sdk.connector.view.HhyjTabLayout;
import com.raltelor.sdk.connector.view.TabItem;
import com.raltelor.sdk.connector.view.PageChangeListener;
import com.zalratra.sdk.api.ApiFactory;
import com.zalratra.sdk.api.CategoryApi;
import com.zalratra.sdk.base.BaseModel;
import com.zalratra.sdk.presenter.ListPresenter;
import com.zalratra.sdk.ui.ListDataView;
import com.zalratra.sdk.entity.request.HhyjReqCategory;
import com.zalratra.sdk.entity.request.HhyjResCategory;
import com.zalratra.sdk.entity.response.HhyjRspMainPageHeadControlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description:分类商品列表页面
 */
public class HhyjTypeGoodsListFragment extends HhyjBaseMvpFragment<HhyjRspMainPageHeadControlResponse, ListDataView, ListPresenter<HhyjRspMainPageHeadControlResponse, ListDataView>> implements ListDataView {

    private ApiService apiService;
    private HhyjRspMainPageHeadControlResponse response;
    private RelativeLayout actionBarLayout;//标题栏布局
    private ImageView backButton;//标题返回按钮
    private ImageView shareButton;//标题分享按钮
    private ImageView homeButton;//标题返回首页按钮
    private TextView titleText;//标题栏标题文本
    private TextView rightActionText;//右侧文本
    View changeKindLayout;
    View selectKindLayout;//选择分类布局
    View kindRootLayout;
    CateListAdapter kindAdapter;
    private RecyclerView kindRecyclerView;
    HhyjTabLayout tabLayout;//切换Tab布局
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = null;
    /**
     * Maps page position to goods list page. It is null until initListeners creates it and is
     * refilled by every setupViewPager call; the pager adapter's count is its size.
     */
    Map<Integer, Fragment> fragmentMap = null;
    private InputValidator inputValidator;

    /**订单追踪按钮相关控件*/
    private View trackOrderLayout;//跟踪订单布局
    private ImageView trackIcon;
    private View tabArrowLayout;
    private ImageView tabArrowImage;

    /**是否展开*/
    boolean kindExpanded = false;

    private HhyjChannelEntity channelEntity = null;//商品的渠道
    /**
     * Replaced by the response's category list in toViewData; the pager adapter and tab titles
     * index it by page position.
     */
    ArrayList<HhyjResCategory> categories = new ArrayList<>();
    private ArrayList<HhyjCateEntity> cateEntities = new ArrayList<>();

    /**
     * Set through setDialogLayout and copied into every page's arguments; 0 until set.
     */
    int layoutId = 0;//布局ID
    /**
     * Static, so shared by all instances of this fragment and read by the pager adapter.
     */
    static String openDetailValue = "0";//是否启动详情页面
    static String listPrompt = "";//商品列表提示

    private boolean openDetailEnabled = false;
    private boolean hasCategories = false;
    /**
     * Tab selected at the end of setupViewPager. It stays 0 unless a response names an open
     * category, and it keeps its old value when a later response has no page control.
     */
    private int selectedIndex = 0;
    String openCategoryId = "";
    /**
     * Set by CategoryEventListener before a reload. toViewData never resets it, so once true every
     * later response takes the reload branch.
     */
    boolean categoryChanged = false;

    /**
     * 重新加载数据监听
     */
    StringCallback categoryListener = new CategoryEventListener(this);

    BaseModel channelCallback = new ChannelCallback(this);

    public HhyjTypeGoodsListFragment() {
        super();
    }

    @Override
    protected void initExtras() {
        apiService = new ApiService(activity);
        inputValidator = new InputValidator(activity);
    }

    @Override
    protected void initListeners() {
        // Looks every view up from rootView, so onCreateView must already have inflated it.
        actionBarLayout= rootView.findViewById(R.id.hhyj_rl_actionBar);
        backButton= rootView.findViewById(R.id.hhyj_iv_back);
        shareButton= rootView.findViewById(R.id.hhyj_iv_share);
        homeButton= rootView.findViewById(R.id.hhyj_iv_back_home);
        titleText= rootView.findViewById(R.id.hhyj_tv_title);
        titleText.setVisibility(View.VISIBLE);
        rightActionText= rootView.findViewById(R.id.hhyj_tv_right_actionbar);
        rightActionText.setVisibility(View.VISIBLE);
        rightActionText.setText("新人专享");
        rightActionText.setVisibility(View.GONE);
        titleText.setText("神奇折扣");
        shareButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);

        trackOrderLayout = rootView.findViewById(R.id.hhyj_ll_track_order);
        trackOrderLayout.setVisibility(View.GONE);
        trackIcon = rootView.findViewById(R.id.hhyj_trackicon);

        initKindViews();

        // setupViewPager clears and refills fragmentMap, so it must not run before this method
        // creates the map.
        fragments = new ArrayList<>();
        fragmentMap = new HashMap<>();
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabArrowLayout = rootView.findViewById(R.id.hhyj_rl_tabLayout_arrow);
        tabArrowImage = rootView.findViewById(R.id.hhyj_tabLayout_arrow);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @Override
    protected void initOthers() {
        // Uses views found in initListeners and initKindViews, so that lookup must run first or
        // these calls throw NullPointerException.
        trackOrderLayout.setOnClickListener(new TrackOrderClickListener(this));
        rightActionText.setOnClickListener(new ChannelListClickListener(this));
        tabArrowImage.setOnClickListener(new KindToggleClickListener(this));
        kindRootLayout.setOnClickListener(new KindCollapseClickListener(this));
        changeKindLayout.setOnTouchListener(new ConsumeTouchListener(this));
    }

    public void refreshView() {

    }

    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();

        // Each reconnect requests the first page again, and a successful response rebuilds the
        // whole pager through toViewData.
        presenter.loadPage(1);
    }

    public void setDialogLayout(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setOpenDetail(boolean openDetail) {
        this.openDetailEnabled = openDetail;
    }

    @Override
    public void emptyData(Object model) {
        showNoData();
    }

    @Override
    public void hideLoading() {
        // The load result view is shown with success whenever loading ends, before toViewData
        // decides between data and failure.
        showLoadResult(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFailError() {
        showLoadResult(false);
    }

    @Override
    public void toViewData(Object data) {
        // In the reload branch a wrong-typed or category-less response is ignored and the current
        // tabs stay. The first-load branch below shows the failure view for the same input.
        if (categoryChanged) {
            if (data != null && data instanceof HhyjRspMainPageHeadControlResponse) {
                HhyjRspMainPageHeadControlResponse categoryResponse = (HhyjRspMainPageHeadControlResponse) data;
                if (categoryResponse.getData() != null && categoryResponse.getData().getCategoryList() != null &&
                        categoryResponse.getData().getCategoryList().getRspCategoryList().size() > 0) {
                    if (categoryResponse.getData().getCategoryList().getPageControl() != null &&
                            categoryResponse.getData().getCategoryList().getPageControl().getOpenCategoryId() != null) {
                        openCategoryId = categoryResponse.getData().getCategoryList().getPageControl().getOpenCategoryId();
                        selectedIndex = indexOfCategory(categoryResponse.getData().getCategoryList().getRspCategoryList(), openCategoryId);
                    }
                    response = categoryResponse;
                    // The cast requires the response to hold an ArrayList; any other List type
                    // throws ClassCastException here.
                    categories = (ArrayList<HhyjResCategory>) response.getData().getCategoryList().getRspCategoryList();
                    List<String> categoryNames = new ArrayList<>();
                    for (HhyjResCategory resCategory : categories) {
                        categoryNames.add(AppHelper.trimOrEmpty(resCategory.getCategoryName()));
                    }

                    setupViewPager();
                }
            }
        } else {
            if (data != null && data instanceof HhyjRspMainPageHeadControlResponse) {
                response = (HhyjRspMainPageHeadControlResponse) data;

                /**包含一级分类*/
                if (response.getData() != null && response.getData().getCategoryList() != null &&
                        response.getData().getCategoryList().getRspCategoryList().size() > 0) {
                    hasCategories = true;

                    if (response.getData().getCategoryList().getPageControl() != null &&
                            response.getData().getCategoryList().getPageControl().getOpenCategoryId() != null) {
                        openCategoryId = response.getData().getCategoryList().getPageControl().getOpenCategoryId();
                        selectedIndex = indexOfCategory(response.getData().getCategoryList().getRspCategoryList(), openCategoryId);
                    }

                    // Only the first-load branch sets the white tab background; later reloads keep
                    // it.
                    tabLayout.setBackgroundColor(Color.WHITE);
                    categories = (ArrayList<HhyjResCategory>) response.getData().getCategoryList().getRspCategoryList();
                    setupViewPager();
                } else {//不包含一级分类
                    showFailError();
                }
            } else {
                showFailError();
            }
        }
    }

    /**
     * Returns the index of the first category whose id equals categoryId. It returns 0 when the
     * list is null or empty, the id is blank after trimming, or nothing matches. For example, "7"
     * in ids ["3","7","7"] gives 1, while " 7 " passes the blank check but matches nothing because
     * the comparison uses the untrimmed id, so it gives 0.
     */
    private int indexOfCategory(List<HhyjResCategory> categories, String categoryId) {
        int selectedIndex = 0;
        if (categories != null && categories.size() > 0 && trimOrEmpty(categoryId).length() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (categoryId.equals(categories.get(i).getCategoryId())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    @Override
    public ListPresenter<HhyjRspMainPageHeadControlResponse, ListDataView> initPresenter() {
        // The request is built once, with a fixed category id and the app key read at this moment.
        // The presenter holds the resulting Observable, which each loadPage(1) call uses.
        CategoryApi service = ApiFactory.create(CategoryApi.class);
        HhyjReqCategory request = new HhyjReqCategory();
        request.setCateId("9999");
        request.setAppId(MoccaPreferences.app_key.get());
        Observable observable = service.requestCategory(request);
        return new ListPresenter<>(observable);
    }

    /**
     * Returns every tab except the first to the plain style: 13sp grey top text and 10sp grey
     * bottom text. A custom view with one child styles only the top text; with two or more
     * children, children 0 and 1 are used.
     */
    void resetTabTextStyles(HhyjTabLayout tabLayout) {
        if (tabLayout != null) {
            for (int i=0; i<tabLayout.getTabCount(); i++) {
                TabItem tabLayoutTab = tabLayout.getTabAt(i);
                // Index 0 is skipped, so the first tab keeps whatever style it already has.
                if (i != 0) {
                    TextView topTextView = null;
                    TextView bottomTextView = null;
                    if (tabLayoutTab.getCustomView() instanceof ViewGroup) {
                        ViewGroup layout = (ViewGroup) tabLayoutTab.getCustomView();
                        if (layout.getChildCount() == 1) {
                            topTextView = (TextView) layout.getChildAt(0);
                        } else {
                            topTextView = (TextView) layout.getChildAt(0);
                            bottomTextView = (TextView) layout.getChildAt(1);
                        }
                    }

                    if (topTextView != null) {
                        topTextView.setTextSize(13f);
                        topTextView.setTextColor(Color.parseColor("#666666"));
                    }

                    if (bottomTextView != null) {
                        bottomTextView.setTextSize(10f);
                        bottomTextView.setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }
    }

    /**
     * 初始化分类选择相关控件
     */
    void initKindViews() {
        // The drop-down and its shaded container start hidden, and expandKind shows them.
        // kindRootLayout and the grid are looked up inside the included selector layout.
        changeKindLayout = rootView.findViewById(R.id.hhyj_rl_changekind);
        selectKindLayout = rootView.findViewById(R.id.hhyj_include_select_kind);
        kindRootLayout = rootView.findViewById(R.id.hhyj_include_select_kind).findViewById(R.id.hhyj_ll_kind_root);
        kindRecyclerView = rootView.findViewById(R.id.hhyj_include_select_kind).findViewById(R.id.hhyj_recyclerView_kind);

        changeKindLayout.setVisibility(View.GONE);
        selectKindLayout.setVisibility(View.GONE);
    }

    final void toggleKind() {
        // The animation for the current state runs first, then the flag flips, so after the call
        // kindExpanded describes the new state. For example, false runs expandKind and leaves
        // true.
        if (kindExpanded) {
            collapseKind();
            kindExpanded = !kindExpanded;
        } else {
            expandKind();
            kindExpanded = !kindExpanded;
        }
    }

    private void collapseKind() {
        // The arrow turns from 180 back to 0 degrees about its centre over 300 ms, and fillAfter
        // keeps it there. The list then shrinks vertically to zero height from its top edge in 100
        // ms.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        tabArrowImage.startAnimation(rotateAnimation);

        final float scaleX = 1f;
        final float fromY = 1f;
        final float toY = 0f;
        final float pivot = 0f;
        ScaleAnimation scaleAnim = new ScaleAnimation(scaleX, scaleX, fromY, toY, pivot, pivot);
        scaleAnim.setDuration(100);
        selectKindLayout.setAnimation(scaleAnim);
        selectKindLayout.setVisibility(View.GONE);
        // getAnimation returns the scale animation set just above. KindAnimationListener hides the
        // shaded container when the animation starts and clears the animation when it ends.
        selectKindLayout.getAnimation().setAnimationListener(new KindAnimationListener(this));
    }

    /**
     * 展开列表
     */
    private void expandKind() {
        // Mirrors collapseKind: the arrow turns to 180 degrees and stays there, and the list grows
        // from zero height at its top edge.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        tabArrowImage.startAnimation(rotateAnimation);

        // The shaded container is shown here, and KindAnimationListener hides it again when a
        // collapse starts.
        changeKindLayout.setVisibility(View.VISIBLE);

        int[] location = new int[2];
        selectKindLayout.getLocationInWindow(location);

        final float scaleX = 1f;
        final float fromY = 0f;
        final float toY = 1f;
        final float pivot = 0f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleX, scaleX, fromY, toY, pivot, pivot);
        scaleAnimation.setDuration(100);//设置动画持续时间为100毫秒
        selectKindLayout.setAnimation(scaleAnimation);
        selectKindLayout.setVisibility(View.VISIBLE);
        selectKindLayout.getAnimation().setAnimationListener(new KindExpandAnimationListener(this));
    }

    /**
     * Rebuilds the pages, the kind grid, the pager adapter and the tabs from categories, then
     * selects selectedIndex. It runs after every successful load, so pages, adapter and tab
     * listeners from an earlier call are replaced.
     */
    private void setupViewPager() {

        fragmentMap.clear();
        if (categories != null && categories.size() > 0) {
            for (int i=0; i<categories.size(); i++) {
                fragmentMap.put(i, HhyjBaseGoodsListFragment.newInstance(trimOrEmpty(categories.get(i).getCategoryId()), i));
            }
        }

        if (MoccaPreferences.IsLogin.get()) {

        } else {

        }

        // Registers categoryListener through a static call on the list page class, so list pages
        // can send the "categroy" reload action back here.
        HhyjBaseGoodsListFragment.setObserverHolder(categoryListener);

        cateEntities.clear();
        for (HhyjResCategory category : categories) {
            HhyjCateEntity cateEntity = new HhyjCateEntity();
            cateEntity.setCategory_id(category.getCategoryId());
            cateEntity.setCategory_Name(category.getCategoryName());
            cateEntities.add(cateEntity);
        }
        kindRecyclerView.setLayoutManager(new GridLayoutManagerEx(activity, 4));
        kindAdapter = new CateListAdapter(activity);
        kindAdapter.setClasslists(cateEntities);
        kindAdapter.setItemClickListener(new KindItemClickListener(this));
        kindRecyclerView.setAdapter(kindAdapter);

        CategoryPagerAdapter adapter = new CategoryPagerAdapter(this, getChildFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so neighbouring category
        // lists are not recreated on every swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Listeners added by earlier setupViewPager calls are removed first, so repeated reloads
        // do not stack page change listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new PageChangeListener(tabLayout));
        tabLayout.setCumtomView(R.layout.hhyj_item_tabview);
        tabLayout.setTabsFromPagerAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Every non-first tab is reset before the selected tab is highlighted below.
        resetTabTextStyles(tabLayout);

        if (viewPager != null) {
            viewPager.setCurrentItem(selectedIndex);
            TextView topTextView = null;
            TextView bottomTextView = null;
            if (tabLayout.getTabAt(selectedIndex).getCustomView() instanceof ViewGroup) {
                ViewGroup layout = (ViewGroup) tabLayout.getTabAt(selectedIndex).getCustomView();
                // ViewGroup.getChildAt returns null for a missing index, so a one-child tab view
                // leaves bottomTextView null and only the top text is restyled.
                topTextView = (TextView) layout.getChildAt(0);
                bottomTextView = (TextView) layout.getChildAt(1);
            }

            if (topTextView != null) {
                topTextView.setTextSize(16f);
                topTextView.setTextColor(Color.parseColor("#333333"));
            }

            if (bottomTextView != null) {
                bottomTextView.setTextColor(activity.getResources().getColor(R.color.mainColor));
            }
        }

        // Tab selection is handed to TabSelectedListener, which restyles the tabs and moves both
        // the pager and the kind grid.
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("HhyjMainGoodsFragment", "onCreateView------>");
        // attachToRoot is false so the container does not get the view twice; rootView is what
        // initListeners searches.
        rootView = inflater.inflate(R.layout.hhyj_fragment_type_goods, container, false);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 106 is passed up, by setting RESULT_OK on the host
        // activity; other results change nothing.
        if (resultCode == activity.RESULT_OK && requestCode == 106) {
            activity.setResult(activity.RESULT_OK);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter that initPresenter created when the fragment is destroyed.
        presenter.release();

        ScreenSize.needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The AppHelper checks run on every resume. Only when finishTaobaoCheck returns true does
        // the trade SDK start its asynchronous init, whose outcome TradeInitListener ignores.
        AppHelper.advanceTaobaoCheck(activity);
        if (AppHelper.finishTaobaoCheck(activity)) {
            AlibcTradeSDK.asyncInit(activity, new TradeInitListener(this));
        }
    }
}
