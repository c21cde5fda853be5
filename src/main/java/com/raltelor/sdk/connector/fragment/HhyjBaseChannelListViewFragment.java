/*
 * Shows a paged vertical list of channel goods through ChannelListAdapter2 inside the
 * HhyjBaseRecyclerFragment pull-to-refresh flow, with an optional banner header. setupViews reads
 * the channel type and options from the arguments. initViews picks the header by channel type and
 * wires a scroll listener and an item callback, both given the layout manager. loadData requests
 * goods that ChannelDataCallback2 receives. For channel "2", loadBanners fetches carousel data,
 * and showBanner turns a banner list into a sized, auto-started BannerView with one page dot per
 * image; showLoginDialog and openLoginActivity send the user to a login screen named in the
 * arguments.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.adapter.ChannelListAdapter2;
import com.raltelor.sdk.connector.adapter.GoodsAdapter;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelListDataEntity;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.pull_recyclerview.LinearLayoutManagerCompat;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;
import com.raltelor.sdk.connector.view.BannerView;
import com.raltelor.sdk.connector.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class HhyjBaseChannelListViewFragment extends HhyjBaseRecyclerFragment {
    public BannerView bannerPager;
    /**
     * Static, so all instances share it, and the last fragment whose arguments carry a list prompt
     * overwrites it for every other.
     */
    private static String listPrompt = "";
    private BannerContainerView bannerLayout;
    TextView titleText;
    View shangxinView;
    View bannerIncludeView;
    private LinearLayout bannerViewPager;
    private LinearLayout pointsLayout;
    HhyjChannelListDataEntity channelListData;
    private String loginCanonicalName = "";

    private GoodsAdapter cachedAdapter = null;
    List<HhyjGoodsItemEntity> goodsItems = null;

    private int index = 0;
    private int layoutId = 0;
    boolean openDetail = false;
    HhyjChannelEntity channelEntity = null;

    private ChannelListAdapter2 listAdapter = null;
    ChannelListHandler2 eventHandler = new ChannelListHandler2(this, this);


    boolean alignPending = false;
    private String defaultType = "1";
   /**
    * Defaults to "2", the type that both shows the banner header and loads its carousel images in
    * initViews.
    */
   String channelType = "2";
    int alignPosition = 0;

    /**
     * Rebuilt by each addPageDots call and passed to BannerView, so the carousel drives the same
     * ImageViews that sit in pointsLayout.
     */
    private ArrayList<View> pointViews;

    /**
     * Needs initBannerView first, since pointsLayout comes from it. A single dot is hidden because
     * there is nothing to page between. For dotCount 3 it adds three 8 dp dots and marks only the
     * first one active.
     */
    private void addPageDots(int dotCount) {
        if (dotCount == 1) {
            pointsLayout.setVisibility(View.GONE);
        } else {
            pointsLayout.setVisibility(View.VISIBLE);
        }
        pointViews = new ArrayList<View>();
        pointsLayout.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppHelper.dpToPx(activity, 8.0F), AppHelper.dpToPx
                    (activity, 8.0F));
            // setMargins takes raw pixels, so these margins are not density-scaled, unlike the
            // dp-based dot size.
            params.setMargins(10, 0, 10, 10);
            ImageView image = new ImageView(activity);
            if (i == 0) {
                image.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_active);
            } else {
                image.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_white);
            }
            image.setLayoutParams(params);
            pointViews.add(image);
            pointsLayout.addView(image);
        }
    }


    /**
     * A null or empty list returns without touching the views, so any banner already shown stays.
     * Otherwise URLs are trimmed in list order, so URL i, dot i and bannerList entry i (the list
     * BannerClickListener receives) all line up. bannerViewPager and pointsLayout must already
     * exist from initBannerView.
     */
    final void showBanner(Context context, List<HhyjBannerEntity.DataEntity> bannerList) {
        List<String> urlList = new ArrayList<String>();
        if (bannerList == null || bannerList.size() < 1) {
        } else {
            for (int i = 0; i < bannerList.size(); ++i) {
                urlList.add(trimText(bannerList.get(i).getImage_url()));
            }
            addPageDots(bannerList.size());
            bannerPager = new BannerView(activity.getApplication(), context, pointViews, R.mipmap
                    .hhyj_home_banner_bg_pic_white, R.mipmap.hhyj_home_banner_bg_pic_active, new
                    BannerClickListener(this, bannerList));

            // Uses the same one-third aspect ratio as the container set in initBannerView, e.g.
            // 1080 x 360.
            bannerPager.setLayoutParams(new LinearLayout.LayoutParams(ScreenSize.width, ScreenSize.width /
                    3));
            bannerPager.setImageUrl(urlList);
            bannerPager.start();

            // Clearing first means a repeated call replaces the old BannerView rather than
            // stacking a second one beside it.
            bannerViewPager.removeAllViews();
            bannerViewPager.addView(bannerPager);

        }
    }

    /**
     * The publisher is created on first use. Any type other than "click" or "jump", null included,
     * goes to postRebateStore without goodsId or goodsTitle.
     */
    final void reportEvent(String type, String station, String values) {
        if (eventReporter == null) {
            eventReporter = EventPublisher.getInstance(activity);
        }
        if ("click".equals(type)) {
            eventReporter.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle,
                    MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), channelType, station, values);
        } else if ("jump".equals(type)) {
            eventReporter.postJumpGoods(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle,
                    MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), channelType, station, values);
        } else {
            eventReporter.postRebateStore(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), MoccaPreferences.ad_id.get(),
                    MoccaPreferences.cate_id.get(), channelType, station, values);
        }
    }

    /**
     * Unlike the grid fragment, this version neither looks up nor hides the advice section. The
     * screen size is initialised on demand because the banner height is width / 3.
     */
    private void initBannerView() {
        bannerLayout = new BannerContainerView(activity, R.layout.hhyj_main_banner);
        bannerIncludeView = bannerLayout.findViewById(R.id.hhyj_include_banner);
        bannerViewPager = bannerLayout.findViewById(R.id.banner_viewpager);
        titleText = bannerLayout.findViewById(R.id.hhyj_tv_list_title);
        shangxinView = bannerLayout.findViewById(R.id.hhyj_ll_shangxin);
        shangxinView.setVisibility(View.GONE);
        if (ScreenSize.width == 0 || ScreenSize.height == 0) {
            AppHelper.initScreenSize(activity);
        }
        bannerViewPager.setLayoutParams(new RelativeLayout.LayoutParams(ScreenSize.width, ScreenSize.width / 3));
        pointsLayout = bannerLayout.findViewById(R.id.ll_points);
    }

    /**
     * The carousel response is parsed as HhyjBannerEntity and given to BannerResponseCallback;
     * initViews calls this right after initBannerView.
     */
    private void loadBanners() {
        dataHelper.getCarouselPictureList(new RequestBuilder().setResponseClass(HhyjBannerEntity.class).setCallback(new BannerResponseCallback(this)));

    }

    @Override
    protected void readArguments() {
        // Stores the class name that openLoginActivity loads by reflection; getArguments() is
        // dereferenced unchecked, so arguments must be set.
        if (getArguments().containsKey("login_canonical_name")) {
            loginCanonicalName = getArguments().getString("login_canonical_name");
        }
    }

    public void showLoginDialog(String text) {
        // A layoutId of 0, meaning no Key_layoutId argument was given, falls back to the
        // hhyj_dialog_meishichina layout. The dialog can also be dismissed by touching outside it.
        ConfirmDialog dlg = new ConfirmDialog(activity, layoutId == 0 ? R.layout.hhyj_dialog_meishichina : layoutId, R.style.hhyjProgressHUD);
        dlg.setMessage("您好，您没有登录请登录！");
        dlg.setPositiveButton("登录", new LoginRequestListener(this));
        dlg.setNegativeButton("再逛逛", new EmptyActionListener(this));
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
    }

    @Override
    protected void setupViews() {
        // Each key is optional; when it is absent the field keeps its default of channelType "2",
        // index 0, openDetail false or layoutId 0.
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_bundle.getValue())) {
                channelType = getArguments().getString(HhyjDefines.TransferKey.Key_bundle.getValue());
            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_index.getValue())) {
                index = getArguments().getInt(HhyjDefines.TransferKey.Key_index.getValue());
            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_opendetail.getValue())) {
                openDetail = getArguments().getBoolean(HhyjDefines.TransferKey.Key_opendetail.getValue());
            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_layoutId.getValue())) {
                layoutId = getArguments().getInt(HhyjDefines.TransferKey.Key_layoutId.getValue());

            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_list_prompt.getValue())) {
                listPrompt = getArguments().getString(HhyjDefines.TransferKey.Key_list_prompt.getValue());
            }
        }
        // Resets to page 1 before super.setupViews(), so whatever the base setup triggers loads
        // from the first page.
        pageIndex = 1;
        super.setupViews();
    }

    @Override
    protected void initListeners() {
        // Depends on createAdapter having assigned listAdapter beforehand, otherwise this
        // dereferences null.
        listAdapter.setListener(new GoodsItemClickListener(this));
    }

    @Override
    protected BaseListAdapter createAdapter() {
        listAdapter = new ChannelListAdapter2(activity, activity.getApplication());
        return listAdapter;
    }

    @Override
    protected void loadData() {
        // When trimText of cate_id has length below 1, the literal "1" is sent; otherwise the raw
        // preference value is passed rather than the trimmed one. For example, an empty cate_id
        // sends "1", while "7" sends "7".
        dataHelper.getGoodsList(pageIndex + "", pageSize + "", "", trimText(MoccaPreferences.ad_id.get()
        ), trimText(MoccaPreferences.cate_id.get()).length() < 1 ? "1" : MoccaPreferences.cate_id.get(), channelType,
                new RequestBuilder().setResponseClass(HhyjChannelEntity.class).setCallback(new ChannelDataCallback2(this)));
    }

    @Override
    protected void initViews() {
        LinearLayoutManagerCompat layoutManager = new LinearLayoutManagerCompat(activity);
        //一种为Horizontal，代表水平放置组件，另一种为Vertical，代表垂直放置组件
        layoutManager.setOrientation(LinearLayoutManagerCompat.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        super.initViews();
        // channelType 2 shows the banner header and loads its images
        if ("2".equals(channelType)) {
            initBannerView();
            // Only channel "2" requests carousel images. Type "4" builds the header but hides the
            // included banner section and never calls loadBanners.
            loadBanners();

            PullRecyclerHelper.setupWithHeader(recyclerView, bannerLayout);
        }

        // For "2", the else branch below still runs PullRecyclerHelper.setup after the header
        // setup above; "4" takes only the header path.
        if ("4".equals(channelType)) {
            initBannerView();
            bannerIncludeView.setVisibility(View.GONE);
            PullRecyclerHelper.setupWithHeader(recyclerView, bannerLayout);
        } else {
            PullRecyclerHelper.setup(recyclerView);
        }

        // setOnScrollListener keeps a single listener, so this replaces any set earlier. Both this
        // listener and the item callback share the same layout manager instance that the list
        // uses.
        recyclerView.setOnScrollListener(new ScrollAlignListener(this, layoutManager));


        listAdapter.setCallback(new ChannelItemClickListener(this, layoutManager));
    }

    public void openLoginActivity() {

        try {
            // An empty or unknown class name throws ClassNotFoundException, which is only printed,
            // so no screen opens and the caller is not told.
            Intent intent = new Intent(activity, Class.forName(loginCanonicalName));
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 106 closes the host activity, and it passes RESULT_OK
        // up to the activity's own caller. Every other result is handled by super alone.
        if (resultCode == Activity.RESULT_OK && requestCode == 106) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the list background on every resume, and skips it while recyclerView is null.
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.main_list_bg));
        }
    }


}
