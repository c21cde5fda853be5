package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.GoodsAdapter;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.entity.HhyjShopListEntity;
import com.raltelor.sdk.connector.entity.HhyjShopProductEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.pull_recyclerview.AdapterSpanSizeLookup;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 店铺详情: 店铺的商品, 排序标签, 加载更多.
 */
public class HhyjShopDetailActivity extends HhyjBaseActivity {

	HhyjChannelSDK sdk;

	private ApiService apiClient;

	// 头部样式
	private ImageView backButton;

	private ImageView shareButton;

	private ImageView homeButton;

	private TextView titleView;

	// 店铺头部
	private View headerView;

	private ImageView shopBgView;

	private ImageView shopIconView;

	private TextView shopTitleView;

	private ViewGroup tabsLayout;

	HhyjPullRecyclerView recyclerView;

	private GoodsAdapter goodsAdapter;

	private PullRecyclerAdapter headerAdapter;

	HhyjShopProductEntity productResponse;

	HhyjShopListEntity productData;

	/**
	 * The next page to request. It starts at 1 and is sent to the API as a decimal string.
	 */
	int pageIndex = 1;

	int loadedCount = 0;

	// 每页条数
	int pageSize = 6;

	/**
	 * Stays empty unless the intent carries "shop_id"; the request is still sent with the empty
	 * id.
	 */
	private String shopId = "";

	// 埋点
	String goodsId = "";

	String goodsTitle = "";

	/**
	 * Cleared in onDestroy so the delayed retry cannot run after the page is gone.
	 */
	ShopDetailMessageHandler messageHandler = new ShopDetailMessageHandler(this, this);

	View.OnClickListener retryListener = new ShopDetailRetryClickListener(this);

	/**
	 * Appends rather than replaces, so each loaded page extends the list.
	 */
	static void updateGoodsList(HhyjShopDetailActivity activity, ArrayList<HhyjGoodsItemEntity> goodsList) {
		activity.goodsAdapter.addItems(goodsList);
	}

	/**
	 * Only "click" events are posted; any other eventType does nothing. The publisher is created
	 * on first use.
	 */
	final void trackEvent(String eventType, String source, String statu) {

		if (eventManager == null)
			eventManager = EventPublisher.getInstance(activity);

		if ("click".equals(eventType)) {
			eventManager.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(),
					MoccaPreferences.UserStateData.getMobile(), goodsId,
					goodsTitle, MoccaPreferences.ad_id.get(),
					MoccaPreferences.cate_id.get(), "", source, statu);
		}
	}

	// 填充店铺头部
	final void showShopHeader() {
		shopTitleView.setText(trimText(productData.getShop_title()));
		ImageLoader.getInstance().displayImage(trimText(productData.getShop_bg()), shopBgView);
		ImageLoader.getInstance().displayImage(trimText(productData.getShop_icon()), shopIconView);
	}

	/**
	 * Notifies the wrapping adapter, the one attached to the RecyclerView, not goodsAdapter.
	 */
	final void refreshList() {
		headerAdapter.notifyDataSetChanged();
	}

	/**
	 * Exactly one tab ends up selected; an out-of-range position clears them all.
	 */
	final void selectTab(int position) {
		for (int i = 0; i < tabsLayout.getChildCount(); i++) {
			tabsLayout.getChildAt(i).setSelected(i == position);
		}
	}

	// 网络类型为0时延迟一秒显示网络错误, 否则加载下一页
	final void checkNetworkAndLoad() {
		if (AppHelper.getNetworkType(activity) == 0) {
			messageHandler.postDelayed(new ShopDetailDelayedRefreshRunnable(this), 1000);
		} else {
			// The empty third argument is sent as is; only page, size and shop id vary.
			apiClient.getShopProductList(pageIndex + "", pageSize + "", "", shopId,
					new RequestBuilder().setResponseClass(HhyjShopProductEntity.class)
							.setCallback(new ShopDetailDataCallback(this)));
		}
	}

	final void finishWithResult() {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void parseIntent() {
		sdk = HhyjChannelSDK.getInstance();
		apiClient = new ApiService(activity);
		if (getIntent().hasExtra("shop_id"))
			shopId = getIntent().getStringExtra("shop_id");
	}

	// 布局
	@Override
	protected void initViews() {
		backButton = findViewById(R.id.hhyj_iv_back);
		shareButton = findViewById(R.id.hhyj_iv_share);
		homeButton = findViewById(R.id.hhyj_iv_back_home);
		titleView = findViewById(R.id.hhyj_tv_title);
		titleView.setText("店铺详情");
		recyclerView = findViewById(R.id.hhyj_recyclerView);

		// Inflated with a null parent, so the header's root layout params are dropped;
		// setupWithHeader attaches it later.
		headerView = LayoutInflater.from(activity).inflate(R.layout.hhyj_shopdetail_header, null);
		shopBgView = headerView.findViewById(R.id.iv_shop_bg);
		shopIconView = headerView.findViewById(R.id.iv_shop_icon);
		shopTitleView = headerView.findViewById(R.id.tv_shop_title);
		tabsLayout = headerView.findViewById(R.id.ll_choice_btn);

		goodsAdapter = new GoodsAdapter(activity, getApplication());
		headerAdapter = new PullRecyclerAdapter(activity, goodsAdapter);
		recyclerView.setAdapter(headerAdapter);
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
		// The lookup is given the same column count as the layout manager, and the two must stay
		// equal.
		layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(headerAdapter, 2));
		recyclerView.setLayoutManager(layoutManager);
		PullRecyclerHelper.setupWithHeader(recyclerView, headerView);
		selectTab(0);
	}

	// 监听
	@Override
	protected void initListeners() {
		backButton.setOnClickListener(new ShopDetailBackClickListener(this));
		shareButton.setOnClickListener(new ShopDetailShareClickListener(this));
		homeButton.setOnClickListener(new ShopDetailHomeClickListener(this));
		for (int i = 0; i < tabsLayout.getChildCount(); i++) {
			// Each listener captures its child index, which selectTab compares against the child
			// positions.
			tabsLayout.getChildAt(i).setOnClickListener(new ShopDetailTabClickListener(this, i));
		}
		goodsAdapter.setListener(new ShopDetailGoodsItemListener(this));
		recyclerView.addOnScrollListener(new ShopDetailScrollListener(this));
	}

	@Override
	protected void loadData() {
		super.loadData();
		checkNetworkAndLoad();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.hhyj_activity_shop_detail;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from request 106 closes this page too and passes RESULT_OK on to its own
		// caller.
		if (resultCode == RESULT_OK && requestCode == 106) {
			finishWithResult();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		messageHandler.removeCallbacksAndMessages(null);
	}
}
