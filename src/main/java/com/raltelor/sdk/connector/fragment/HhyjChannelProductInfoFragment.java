/*
 * Fragment for the product summary part of the detail screen. setupViews reads the goods info and
 * product type from the host activity, sizes the banner area to a square, and renders the HTML
 * promotion text. loadData then either fills the banner, price fields, description and horizontal
 * recommendation list from that goods info, or shows the empty view when it is missing. trackEvent
 * reports click or jump events together with user and ad data from MoccaPreferences. onDetach
 * stops the banner.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.adapter.RecommendAdapter;
import com.raltelor.sdk.connector.entity.HhyjGoodInfoEntity;
import com.raltelor.sdk.connector.entity.HhyjRecommendEntity;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.SelfTagHandler;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerView;
import com.raltelor.sdk.connector.view.HhyjDragBottomScrollView;
import com.raltelor.sdk.connector.view.ProductQuantityCallback;

import java.util.ArrayList;
import java.util.List;

public class HhyjChannelProductInfoFragment extends HhyjBaseFragment {
    /**
     * Set through setMoveListener by outside code; this class only stores it.
     */
    ProductQuantityCallback moveListener;
    private int productPosition = 0;
    private HhyjDragBottomScrollView bottomScrollView;
    public BannerView bannerView;
    private LinearLayout bannerContainer;
    private TextView titleView;
    private TextView currentPriceView;
    private TextView originalPriceView;
    private TextView postedView;
    private TextView salesView;
    private TextView productInfoView;
    private TextView goShopView, rebatePriceView;
    HhyjGoodInfoEntity goodInfo;
    private ArrayList<String> smallImages;
    private ArrayList<HhyjRecommendEntity> recommendList;
    private RecyclerView recommendRecycler;
    private RecommendAdapter recommendAdapter;
    private TextView promotionView;
    private LinearLayout pointsContainer;
    private ArrayList<View> pointViews;
    /**
     * Sent with every tracked event; the shown code never changes it from the empty default.
     */
    String goodsId = "";
    String goodsTitle = "";

    //add points below banner, to indicate which page is showing
    private void addPointViews(int nums) {
        pointViews = new ArrayList<>();
        pointsContainer.removeAllViews();
        for (int i = 0; i < nums; i++) {
            ImageView point = null;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    AppHelper.dpToPx(activity, 8.0F), AppHelper.dpToPx(activity, 8.0F));
            layoutParams.setMargins(10, 0, 10, 10);
            point = new ImageView(activity);
            if (i == 0) {
                point.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_active);
            } else {
                point.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_white);

            }
            point.setLayoutParams(layoutParams);
            pointViews.add(point);
            pointsContainer.addView(point);
        }
    }

    private void showBanner(Context context, List<String> data) {
        // A null or empty list returns before touching the container, so any earlier banner and
        // dots stay in place.
        if (data == null || data.size() < 1) {
            return;
        }
        addPointViews(data.size());
        // The banner receives the dot views built just above together with the inactive and active
        // drawable ids.
        bannerView = new BannerView(activity.getApplication(), context, pointViews,
                R.mipmap.hhyj_home_banner_bg_pic_white, R.mipmap.hhyj_home_banner_bg_pic_active,
                new ProductInfoStateCallback(this));
        // The banner is square, one screen width on each side, matching the container size set in
        // setupViews.
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ScreenSize.width, ScreenSize.width));
        bannerView.setImageUrl(data);
        bannerView.start();
        // Replaces any previous banner in the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerView);
    }

    public void setMoveListener(ProductQuantityCallback moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    protected void setupViews() {
        productPosition = ((HhyjChannelProductDetailActivity) getActivity()).productType;
        goodInfo = ((HhyjChannelProductDetailActivity) getActivity()).goodsInfo;
        bottomScrollView = rootView.findViewById(R.id.hhyjDragBottomScrollView);
        bannerContainer = rootView.findViewById(R.id.banner_viewpager);
        // ScreenSize values are static and computed lazily when either is zero. This must happen
        // before the square layout params below read ScreenSize.width.
        if (ScreenSize.width == 0 || ScreenSize.height == 0) {
            AppHelper.initScreenSize(activity);
        }
        bannerContainer.setLayoutParams(new RelativeLayout.LayoutParams(ScreenSize.width, ScreenSize.width));
        pointsContainer = rootView.findViewById(R.id.ll_points);
        titleView = rootView.findViewById(R.id.hhyj_tv_detail_title);
        currentPriceView = rootView.findViewById(R.id.tv_current_price);
        originalPriceView = rootView.findViewById(R.id.tv_original_price);
        // The flags are ORed so the strike-through is added without clearing the paint's other
        // flags.
        originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        postedView = rootView.findViewById(R.id.tv_posted);
        salesView = rootView.findViewById(R.id.tv_saled);
        productInfoView = rootView.findViewById(R.id.tv_product_info);
        goShopView = rootView.findViewById(R.id.tv_go_shop);
        rebatePriceView = rootView.findViewById(R.id.tv_rebate_price);
        promotionView = rootView.findViewById(R.id.hhyj_tv_promation);
        SelfTagHandler tagHandler = new SelfTagHandler();
        tagHandler.setClickListener(new TrackOrderTipsListener(this));
        // Without goods info the promotion falls back to the string resource; otherwise it uses
        // the trimmed detail prompt.
        String html = goodInfo != null ? trimText(goodInfo.getDetail_prompt()) : getString(R.string.hhyj_promation);
        // Tags that Html does not handle go to SelfTagHandler, whose clicks reach
        // TrackOrderTipsListener.
        promotionView.setText(Html.fromHtml(html, null, tagHandler));
        promotionView.setClickable(true);
        // LinkMovementMethod is needed for clickable spans in the text to receive taps.
        promotionView.setMovementMethod(LinkMovementMethod.getInstance());
        recommendRecycler = rootView.findViewById(R.id.hhyj_connected_recyclerView);
        // Adds 5 dp horizontal spacing between recommendation items; the adapter and layout
        // manager are set later in initRecommendList.
        recommendRecycler.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.HORIZONTAL, AppHelper.dpToPx(activity, 5.0F)));
    }

    @Override
    protected void initListeners() {
        bottomScrollView.setOnTouchEventMoveListence(new ProductInfoSelectCallback(this));
        goShopView.setOnClickListener(new ShopClickListener(this));
    }

    private void bindGoodInfo(HhyjGoodInfoEntity data) {
        titleView.setText(trimText(data.getGoods_title()));
        originalPriceView.setText("\u00A5" + trimText(data.getReserve_price()));
        currentPriceView.setText("\u00A5" + trimText(data.getZk_final_price()));
        if ("Y".equals(data.getIs_shipping())) {
            postedView.setText("包邮");
        } else {
            postedView.setText("");
        }
        salesView.setText("已售" + trimText(data.getSale_count()));
        if (trimText(data.getProduct_description()).length() < 1) {
            productInfoView.setVisibility(View.GONE);
        } else {
            productInfoView.setVisibility(View.VISIBLE);
        }
        rebatePriceView.setText("￥" + PriceFormatter.formatPrice(data.getRebate_money()));
        productInfoView.setText(trimText(data.getProduct_description()));
    }


    /**
     * Only the "click" and "jump" types post an event; any other value does nothing. The tracker
     * is created lazily on first use. An empty string is passed in the seventh position of both
     * calls.
     */
    final void trackEvent(String clickType, String actionType, String data) {
        if (eventTracker == null) {
            eventTracker = EventPublisher.getInstance(activity);
        }
        if ("click".equals(clickType)) {
            eventTracker.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(),
                    goodsId, goodsTitle, MoccaPreferences.ad_id.get(),
                    MoccaPreferences.cate_id.get(), "", actionType, data);
        } else if ("jump".equals(clickType)) {
            eventTracker.postJumpGoods(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(),
                    goodsId, goodsTitle, MoccaPreferences.ad_id.get(),
                    MoccaPreferences.cate_id.get(), "", actionType, data);
        }
    }

    private void initRecommendList() {
        if (goodInfo != null) {
            smallImages = (ArrayList<String>) goodInfo.getSmall_images();
        }
        // A new empty list is created on each call and given to a new adapter, so calling this
        // again drops earlier recommendations.
        recommendList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycler.setLayoutManager(layoutManager);
        recommendAdapter = new RecommendAdapter(activity);
        // The adapter keeps this list, and loadData adds to it through getRecommendList.
        recommendAdapter.setRecommendList(recommendList);
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendClickListener(this));
    }

    @Override
    protected void loadData() {
        // Order matters here: initRecommendList must run before recommendAdapter is used below, or
        // the adapter would still be null on the first load.
        if (goodInfo != null) {
            showLoadResult(true);
            smallImages = (ArrayList<String>) goodInfo.getSmall_images();
            showBanner(activity, smallImages);
            bindGoodInfo(goodInfo);
            initRecommendList();
            // A null recommendation list leaves the list empty, but the adapter is still notified.
            if (goodInfo.getProduct_recommend() != null) {
                recommendAdapter.getRecommendList().addAll(goodInfo.getProduct_recommend());
            }
            recommendAdapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hhyj_fragment_channel_product_info, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // bannerView exists only if showBanner received a non-empty image list.
        if (bannerView != null) {
            Log.i("productInfo==", "removeMessage");
            bannerView.stop();
        }
    }
}
