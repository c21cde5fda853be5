/*
 * Shows a vertical, paged goods list with an optional header holding a banner carousel, a
 * horizontal seckill strip and a flash-sale countdown. The base lifecycle passes the arguments
 * through readArguments and setupViews, which pick the feature flags, bundle ID and page settings.
 * initViews then builds the header, fires the banner and seckill requests and attaches the header
 * to the list. loadData requests one page of main-page goods for the stored category and bundle,
 * and callback objects holding this fragment receive the responses. Clicks and jumps are reported
 * through reportEvent.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjRegisterActivity;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.adapter.GoodsAdapter2;
import com.raltelor.sdk.connector.adapter.SecKillAdapter;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;
import com.raltelor.sdk.connector.view.BannerView;
import com.raltelor.sdk.connector.view.HhyjDownTimerView;
import com.raltelor.sdk.connector.view.HhyjDownTimerViewSmall;
import com.zalratra.sdk.entity.response.HhyjKillGoodsInfoResponse;
import com.zalratra.sdk.entity.response.HhyjMainPageGoodsResponse;
import com.zalratra.sdk.base.BaseModel;
import com.zalratra.sdk.base.Marker;

import java.util.ArrayList;
import java.util.List;

public class HhyjBaseGoodsListFragment extends HhyjBaseRecyclerFragment {

    /**
     * observer, observerHolder, listPrompt and cateId are static, so every instance shares them
     * and the last fragment to read its arguments sets them for all.
     */
    private static BaseModel observer;
    static StringCallback observerHolder;
    private static String listPrompt = "";
    View bannerLayout;

    private LinearLayout bannerViewPager;

    private BannerContainerView bannerContainer;
    public BannerView bannerPager;
    private ArrayList<View> bannerDots;
    private LinearLayout bannerPoints;
    /**
     * The flags are strings; only the exact value "true" turns a section on, and any other value,
     * including null, leaves it off.
     */
    private String seckillEnabled = "false";
    private String bannerEnabled = "false";

    static String cateId = "";

    /**
     * categoryId is stored under Key_bundle, which setupViews reads into bundleId, so it becomes
     * the bundle sent with goods requests and events. index is stored under Key_index.
     */
    public static Fragment newInstance(String categoryId, int index) {
        Fragment fragment = new HhyjBaseGoodsListFragment();
        Bundle args = new Bundle();
        args.putString(HhyjDefines.TransferKey.Key_bundle.getValue(), categoryId);
        args.putInt(HhyjDefines.TransferKey.Key_index.getValue(), index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 将轮播点的数目及大小信息转换为像素信息， 然后添加到轮播点容器里头
     *
     * @param dotCount 轮播点数目
     */
    private void addBannerDots(int dotCount) {
        bannerDots = new ArrayList<>();
        bannerPoints.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            // Each dot is 8 dp square converted to pixels, but setMargins takes raw pixels, so the
            // 10-pixel gaps do not scale with screen density.
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                    AppHelper.dpToPx(activity, 8), AppHelper.dpToPx(activity, 8));
            dotParams.setMargins(10, 0, 10, 10);
            ImageView imageView = new ImageView(activity);
            // The first dot starts active to match the pager's first page.
            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_active);
            } else {
                imageView.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_white);
            }
            imageView.setLayoutParams(dotParams);
            bannerDots.add(imageView);
            bannerPoints.addView(imageView);
        }
    }

    /**
     * Needs bannerPoints and bannerViewPager, which initBannerView only finds when the banner flag
     * is "true". Null or empty input returns without touching the header. Example: three entities
     * give three trimmed URLs, visible dots and a pager one third of the screen width tall, 360 px
     * on a 1080 px screen. One entity hides the dot row, though one dot is still created.
     */
    void showBanner(Context context, List<HhyjBannerEntity.DataEntity> bannerEntities) {

        List<String> imgUrlList = new ArrayList<>();
        if (bannerEntities == null || bannerEntities.size() < 1) return;
        int i;
        for (i = 0; i < bannerEntities.size(); i++) {
            imgUrlList.add(trimText(bannerEntities.get(i).getImage_url()));
        }
        if (imgUrlList.size() <= 1) {
            bannerPoints.setVisibility(View.GONE);
        } else {
            bannerPoints.setVisibility(View.VISIBLE);
        }
        addBannerDots(bannerEntities.size());
        bannerPager = new BannerView(activity.getApplication(), context,
                bannerDots, R.mipmap.hhyj_home_banner_bg_pic_white,
                R.mipmap.hhyj_home_banner_bg_pic_active, new BannerClickListener2(
                this, bannerEntities));
        bannerPager.setLayoutParams(new LinearLayout.LayoutParams(
                ScreenSize.width, ScreenSize.width / 3));
        bannerPager.setImageUrl(imgUrlList);
        bannerPager.start();
        // Clears any earlier pager so that a repeated response replaces the carousel instead of
        // adding a second one.
        bannerViewPager.removeAllViews();
        bannerViewPager.addView(bannerPager);
    }

    private int index = 0;
    private int layoutId = 0;
    boolean openDetail = false;
    private HhyjChannelEntity channelEntity = null;
    HhyjMainPageGoodsResponse mainPageResponse;
    private GoodsAdapter2 goodsAdapter = null;


    /**
     * Sets a static field, so the callback applies to every instance of this fragment.
     */
    public static void setObserverHolder(StringCallback observerHolder) {
        HhyjBaseGoodsListFragment.observerHolder = observerHolder;
    }

    View connectedLayout;

    private TextView connectedTitle;
    private RecyclerView connectedList;
    SecKillAdapter connectedAdapter;
    GoodsListHandler listHandler = new GoodsListHandler(this, this);
    private String initialPage = "1";
    /**
     * Remains "2" when the arguments lack Key_bundle.
     */
    private String bundleId = "2";


    /**
     * Posts an analytics event tagged with the stored user, ad and category IDs plus bundleId.
     * "click" and "jump" also send the inherited goodsId and goodsTitle, which must be set before
     * the call. Any other name is posted as a rebate-store event without goods fields. The
     * publisher is fetched lazily while it is still null.
     */
    final void reportEvent(String eventName, String location, String value) {
        if (eventReporter == null) {
            eventReporter = EventPublisher.getInstance(activity);
        }
        if ("click".equals(eventName)) {
            eventReporter.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle, MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), bundleId, location, value);
        } else if ("jump".equals(eventName)) {
            eventReporter.postJumpGoods(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle, MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), bundleId, location, value);
        } else {
            eventReporter.postRebateStore(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), bundleId, location, value);
        }
    }

    /**
     * Splits time into hours, minutes and seconds with TimeUtils and starts the large timer. A
     * RuntimeException from setting or starting it hides the whole flash-sale section instead of
     * propagating.
     */
    private void updateBigCountdown(int time) {
        if (bigCountdown != null) {
            try {
                bigCountdown.setTime(TimeUtils.hoursOf(time), TimeUtils.minutesOf(time), TimeUtils.secondsOf(time));
                bigCountdown.start();
            } catch (RuntimeException e) {
                flashSaleLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Small-timer counterpart of updateBigCountdown, used while a session has not yet started; a
     * failure here also hides the section.
     */
    private void updateSmallCountdown(int time) {
        if (smallCountdown != null) {
            try {
                smallCountdown.setTime(TimeUtils.hoursOf(time), TimeUtils.minutesOf(time), TimeUtils.secondsOf(time));
                smallCountdown.start();
            } catch (RuntimeException e) {
                flashSaleLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens registration with register type 10 and request code 10.
     */
    final void openRegister() {
        Intent intent = new Intent(activity, HhyjRegisterActivity.class);
        intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 10);
        startActivityForResult(intent, 10);
    }


    /**
     * Builds the list header from hhyj_main_banner and shows or hides each part by the flags, so
     * it must run after readArguments. Banner views are looked up only when that section is
     * enabled. ScreenSize is initialised first if either dimension is still 0, so the width/3
     * height is not 0. The flash-sale views are always looked up but start hidden until
     * refreshPromotion has data.
     */
    private void initBannerView() {
        bannerContainer = new BannerContainerView(activity, R.layout.hhyj_main_banner);
        bannerLayout = bannerContainer.findViewById(R.id.hhyj_include_banner);
        if ("true".equals(bannerEnabled)) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerViewPager = bannerContainer.findViewById(R.id.banner_viewpager);
            if (ScreenSize.width == 0 || ScreenSize.height == 0) {
                AppHelper.initScreenSize(activity);
            }
            bannerViewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                    ScreenSize.width, ScreenSize.width / 3));
            bannerPoints = bannerContainer.findViewById(R.id.ll_points);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        connectedLayout = bannerContainer.findViewById(R.id.hhyj_ll_connected);
        if ("true".equals(seckillEnabled)) {
            connectedLayout.setVisibility(View.VISIBLE);
            connectedTitle = bannerContainer.findViewById(R.id.tv_connected_title);
            connectedList = bannerContainer.findViewById(R.id.hhyj_connected_recyclerView);
            initConnectedList();
        } else {
            connectedLayout.setVisibility(View.GONE);
        }
        flashSaleLayout = bannerContainer.findViewById(R.id.hhyj_ll_xianshi);
        flashSaleLayout.setVisibility(View.GONE);
        bigCountdown = bannerContainer.findViewById(R.id.hhyj_down_timer);
        smallCountdown = bannerContainer.findViewById(R.id.hhyj_down_timer_small);
        rushBuyCount = bannerContainer.findViewById(R.id.hhyj_rushbuycount);
        promotionText = bannerContainer.findViewById(R.id.hhyj_xianshi_promation);


    }

    /**
     * Runs only when the last main-page response has a non-empty goods list and a list-control
     * block. A userNumber of -1 selects the not-yet-started form, with a fixed label and the small
     * countdown. Any other value shows the buyer count with the large countdown; for example, 25
     * becomes "25人正在抢购".
     */
    final void refreshPromotion() {
        if (mainPageResponse != null && mainPageResponse.getData() != null && mainPageResponse.getData().getGoodsList() != null && mainPageResponse.getData().getGoodsList().size() > 0 && mainPageResponse.getData().getHhyjMainPageListControl() != null) {

            if (mainPageResponse.getData().getHhyjMainPageListControl().getUserNumber() == -1) {
                flashSaleLayout.setVisibility(View.VISIBLE);
                promotionText.setText(trimText(mainPageResponse.getData().getHhyjMainPageListControl().getPrompt()));
                rushBuyCount.setText("距离本场开始还有");
                bigCountdown.setVisibility(View.GONE);
                smallCountdown.setVisibility(View.VISIBLE);
                updateSmallCountdown(mainPageResponse.getData().getHhyjMainPageListControl().getCountdown());
            } else {
                flashSaleLayout.setVisibility(View.VISIBLE);
                promotionText.setText(trimText(mainPageResponse.getData().getHhyjMainPageListControl().getPrompt()));
                rushBuyCount.setText(mainPageResponse.getData().getHhyjMainPageListControl().getUserNumber() + "人正在抢购");
                bigCountdown.setVisibility(View.VISIBLE);
                smallCountdown.setVisibility(View.GONE);
                updateBigCountdown(mainPageResponse.getData().getHhyjMainPageListControl().getCountdown());
            }
        }
    }

    /**
     * Called from initBannerView only when seckill is enabled. It replaces dataList with a new
     * empty list, gives that list to the SecKillAdapter and lays the items out horizontally with 5
     * dp spacing.
     */
    private void initConnectedList() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        connectedList.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.HORIZONTAL, AppHelper.dpToPx(activity, 5f)));
        connectedList.setLayoutManager(linearLayoutManager);
        connectedAdapter = new SecKillAdapter(activity);
        connectedAdapter.setGoodsList(dataList);
        connectedList.setAdapter(connectedAdapter);
        connectedAdapter.setClickListener(new SecKillItemClickListener(this));
    }

    private void loadBanner() {
        // The response is parsed as HhyjBannerEntity and handed to a BannerDataCallback that holds
        // this fragment.
        dataHelper.getCarouselPictureList(new RequestBuilder().setResponseClass(HhyjBannerEntity.class).setCallback(new BannerDataCallback(this)));
    }

    private List<BaseModel> observers = new ArrayList<>();

    private void loadKillGoods() {
        // Sends the fixed arguments "1" and "100" on every call, and the result goes to
        // SecKillDataCallback.
        dataHelper.getSecKillGoodsList("1", "100", new RequestBuilder().setResponseClass(HhyjKillGoodsInfoResponse.class).setCallback(new SecKillDataCallback(this)));
    }

    /**
     * Runs first in the base setup sequence, so the flags are in place before initViews builds the
     * header. Missing keys keep the defaults, and the static fields keep whatever an earlier
     * instance set.
     */
    @Override
    protected void readArguments() {
        if (getArguments() != null && getArguments().containsKey("observer")) {
            observer = (BaseModel) getArguments().getSerializable("observer");
        }
        if (getArguments() != null && getArguments().containsKey("banner")) {
            bannerEnabled = getArguments().getString("banner");
        }
        if (getArguments() != null && getArguments().containsKey("seckill")) {
            seckillEnabled = getArguments().getString("seckill");
        }
        if (getArguments() != null && getArguments().containsKey("cate_id")) {
            cateId = getArguments().getString("cate_id");
        }
    }

    /**
     * Reads the remaining arguments, then resets pageIndex to 1 before super.setupViews so the
     * first load asks for page 1; listPrompt is static and therefore shared.
     */
    @Override
    protected void setupViews() {
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_bundle.getValue())) {
                bundleId = getArguments().getString(HhyjDefines.TransferKey.Key_bundle.getValue());
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_index.getValue())) {
                index = getArguments().getInt(HhyjDefines.TransferKey.Key_index.getValue());
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_opendetail.getValue())) {
                openDetail = getArguments().getBoolean(HhyjDefines.TransferKey.Key_opendetail.getValue());
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_layoutId.getValue())) {
                layoutId = getArguments().getInt(HhyjDefines.TransferKey.Key_layoutId.getValue());
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_list_prompt.getValue())) {
                listPrompt = getArguments().getString(HhyjDefines.TransferKey.Key_list_prompt.getValue());
            }
        }
        pageIndex = 1;
        super.setupViews();
    }

    /**
     * Runs after setupViews in the base sequence, so goodsAdapter must already have been created
     * through createAdapter by then.
     */
    @Override
    protected void initListeners() {
        goodsAdapter.setListener(new GoodsItemClickListener2(this));
    }


    /**
     * Keeps a typed reference to the adapter it returns so that initListeners can attach the item
     * click listener.
     */
    @Override
    protected BaseListAdapter createAdapter() {
        goodsAdapter = new GoodsAdapter2(activity, activity.getApplication());
        return goodsAdapter;
    }

    /**
     * On a refresh with seckill enabled, the seckill strip reloads as well. Page index and size
     * are sent as strings. The category is the stored cate_id, or "1" when it is null or blank
     * after trimming; for example "  " sends "1".
     */
    @Override
    protected void loadData() {
        if (refreshing && "true".equals(seckillEnabled))
            loadKillGoods();

        dataHelper.getMainPageGoodsList(pageIndex + "", pageSize + "", trimText(MoccaPreferences.cate_id.get()).length() < 1 ? "1" : MoccaPreferences.cate_id.get(),
                bundleId, new RequestBuilder().setResponseClass(HhyjMainPageGoodsResponse.class)
                        .setCallback(new GoodsListDataCallback(this)));
    }

    /**
     * Sets the vertical layout manager before super.initViews. It then builds the header, starts
     * the banner and seckill requests according to their flags, and attaches the header last, once
     * all its parts exist.
     */
    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        super.initViews();
        initBannerView();
        if ("true".equals(bannerEnabled))
            loadBanner();
        if ("true".equals(seckillEnabled))
            loadKillGoods();
        PullRecyclerHelper.setupWithHeader(recyclerView, bannerContainer);
    }

    /**
     * Only RESULT_OK with request code 106 finishes the host activity, and it passes RESULT_OK on
     * to that activity's caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 106) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Flash-sale header views, found in initBannerView and filled by refreshPromotion.
     */
    private View flashSaleLayout;
    private HhyjDownTimerView bigCountdown;
    private HhyjDownTimerViewSmall smallCountdown;
    private TextView rushBuyCount;
    private TextView promotionText;

    private final Marker goodsEventListener = new GoodsListCallback(this);


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reapplies the list background on every resume; it is skipped while the list view does not
     * exist yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.main_list_bg));
        }
    }
}
