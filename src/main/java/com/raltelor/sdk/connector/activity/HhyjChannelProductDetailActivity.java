/*
 * Shows one product's detail. parseIntent reads the product type and goods id, and initViews binds
 * the action bar, bottom bar and drag layout. loadData requests the detail for the stored cate_id
 * and goodsId and passes the result to ProductDetailCallback. initFragments places the info and
 * detail fragments into two containers and wires the drag layout's next-page listener.
 * updateTitleAlpha fades the action bar and the inherited status bar view as the page scrolls, and
 * trackEvent posts click or jump events built from goodsId, goodsTitle and stored user and ad
 * data.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjGoodDetailEntity;
import com.raltelor.sdk.connector.entity.HhyjGoodInfoEntity;
import com.raltelor.sdk.connector.fragment.HhyjChannelProductDetailFragment;
import com.raltelor.sdk.connector.fragment.HhyjChannelProductInfoFragment;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.HhyjDragLayout;

public class HhyjChannelProductDetailActivity extends HhyjBaseActivity {

	HhyjChannelSDK sdk;

	private ApiService apiClient;

	private HhyjChannelProductInfoFragment infoFragment; // 信息部分。

	HhyjChannelProductDetailFragment detailFragment; // 详情部分。

	private HhyjDragLayout dragLayout;

	public HhyjGoodDetailEntity goodsDetail;

	public HhyjGoodInfoEntity goodsInfo;

	// 头部样式

	private RelativeLayout actionBar;

	private ImageView backButton;

	private ImageView shareButton;

	private TextView titleView;

	private View goShopLayout; // "去店铺"按钮

	private View backHomeLayout;// "回首页"按钮

	private View bottomLayout; // 底部布局
	private TextView buyButton;// 购买按钮


	// 埋点
	private String sourceTag = "";
	/**
	 * Sent with every tracked event; it stays empty until something assigns it.
	 */
	String goodsTitle = "";



	int pageState = 0;

	public int productType = 0;

	/**
	 * Stays empty if the intent has no goods_id extra; it is trimmed before the detail request.
	 */
	public String goodsId = "";

	/**
	 * 带商品信息的参数的事件
	 * 
	 * @param eventType
	 *            事件类型名称
	 * @param source
	 *            自定义参数
	 * @param statu
	 *            自定义参数
	 */
	final void trackEvent(String eventType, String source, String statu) {

		// The inherited publisher is created on first use, so trackEvent works even before
		// anything else sets it.
		if (eventManager == null)
			eventManager = EventPublisher.getInstance(activity);

		// Only "click" and "jump" post anything; any other type is silently ignored. The category
		// comes from preferences, not from the intent.
		if ("click".equals(eventType)) {

			eventManager.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(),
					MoccaPreferences.UserStateData.getMobile(), goodsId,
					goodsTitle, MoccaPreferences.ad_id.get(),
					MoccaPreferences.cate_id.get(), "", source, statu);

		} else if ("jump".equals(eventType)) {

			eventManager.postJumpGoods(MoccaPreferences.UserStateData.getUser_id(),
					MoccaPreferences.UserStateData.getMobile(), goodsId,
					goodsTitle, MoccaPreferences.ad_id.get(),
					MoccaPreferences.cate_id.get(), "", source, statu);
		}

	}

	/**
	 * 滑动时改变标题栏透明度
	 */
	final void updateTitleAlpha(int alpha) {

		// Alpha is split at 127. Below it, the title is hidden and the white icons fade out: alpha
		// 63 gives blur 126, so the icons sit at 129. At 127 and above, the dark icons and the
		// title fade in: alpha 191 gives blur 128, and alpha 255 gives 257, which is clamped to
		// 255.
		int blur;
		actionBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
		statusBarView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
		if (alpha < 127) {
			blur = (int) (255 * ((float) alpha / 127));
			if (blur < 0) {
				blur = 0;
			} else if (blur > 255) {
				blur = 255;
			}
			titleView.setVisibility(View.GONE);
			backButton.setBackgroundResource(R.drawable.hhyj_bg_trans);
			backButton.setImageResource(R.mipmap.hhyj_topbar_ico_back_white);
			backButton.getBackground().setAlpha(255 - blur);
			backButton.setAlpha(255 - blur);
			shareButton.setBackgroundResource(R.drawable.hhyj_bg_trans);
			shareButton.setImageResource(R.mipmap.hhyj_topbar_ico_share);
			shareButton.getBackground().setAlpha(255 - blur);
			shareButton.setAlpha(255 - blur);
		} else {
			blur = (int) (255 * ((float) (alpha - 127) / 127));
			if (blur < 0) {
				blur = 0;
			} else if (blur > 255) {
				blur = 255;
			}
			titleView.setTextColor(Color.argb(blur, 51, 51, 51));
			titleView.setVisibility(View.VISIBLE);
			backButton.setBackgroundColor(Color.argb(0, 255, 255, 255));
			backButton.setImageResource(R.mipmap.hhyj_topbar_ico_back);
			backButton.getBackground().setAlpha(blur);
			backButton.setAlpha(blur);
			shareButton.setBackgroundColor(Color.argb(0, 255, 255, 255));
			shareButton.setImageResource(R.mipmap.hhyj_topbar_ico_share_red);
			shareButton.getBackground().setAlpha(blur);
			shareButton.setAlpha(blur);
		}
	}

	final void initFragments() {

		// The bottom bar is shown only once the fragments are being set up.
		bottomLayout.setVisibility(View.VISIBLE);

		infoFragment = new HhyjChannelProductInfoFragment();
		detailFragment = new HhyjChannelProductDetailFragment();

		infoFragment.setMoveListener(new ProductQuantityListener(this));

		// Skips the transaction on a destroyed manager. commitAllowingStateLoss still commits
		// after state is saved, but that change is not kept on restore.
		if (!getSupportFragmentManager().isDestroyed()) {

			getSupportFragmentManager().beginTransaction().
			add(R.id.first, infoFragment).add(R.id.second, detailFragment)
					.commitAllowingStateLoss();

		}

		// Set even when the fragment transaction was skipped.
		dragLayout.setNextPageListener(new ProductPopupListener(this));
	}

	@Override
	protected void parseIntent() {

		sdk = HhyjChannelSDK.getInstance();

		apiClient = new ApiService(activity);

		// With no extra, productType keeps 0.
		if (getIntent().hasExtra("type"))
			productType = getIntent().getIntExtra("type", 0);

		if (getIntent().hasExtra("goods_id"))
			goodsId = getIntent().getStringExtra("goods_id");

	}

	// 布局
	@Override
	protected void initViews() {

		actionBar = findViewById(R.id.rl_actionBar);

		backButton = findViewById(R.id.back);

		shareButton = findViewById(R.id.share);

		titleView = findViewById(R.id.tv_title);

		// The status bar starts fully transparent, matching updateTitleAlpha at alpha 0.
		statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));

		bottomLayout = findViewById(R.id.ll_bottom);
		buyButton = findViewById(R.id.tv_go_buy);

		dragLayout = findViewById(R.id.draglayout);

		goShopLayout = findViewById(R.id.hhyj_ll_go_shop);
		backHomeLayout = findViewById(R.id.hhyj_ll_back_home);

	}

	// 监听
	@Override
	protected void initListeners() {

		goShopLayout.setOnClickListener(new ProductShopClickListener(this));
		backHomeLayout.setOnClickListener(new ProductHomeClickListener(this));
		backButton.setOnClickListener(new ProductBackClickListener(this));
		buyButton.setOnClickListener(new ProductBuyClickListener(this));

	}

	@Override
	protected void onNoNetwork() {
		super.onNoNetwork();
		// Records the failure as a click event with source "1".
		trackEvent("click", "1", "没网络");
	}

	@Override
	protected void loadData() {
		super.loadData();

		// Without a network, only the loading state is turned off; the detail request below is
		// still sent.
		if (AppHelper.getNetworkType(activity) == 0)

		{
			setLoadingState(false);
		}

		apiClient.getGoodsDetail(trimText(MoccaPreferences.cate_id.get()),

		trimText(goodsId),
				new RequestBuilder().setResponseClass(
						HhyjGoodDetailEntity.class).setCallback(
						new ProductDetailCallback(this)));

	}

	// R格式文件
	@Override
	protected int getLayoutId() {

		return R.layout.hhyj_activity_product_detail;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 106) {
			// Passes RESULT_OK on to this activity's own caller before closing.
			setResult(RESULT_OK);
			finish();
		}
	}

	// 生命周期

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override below calls the base method and adds only a log line.
		super.onCreate(savedInstanceState);
		Log.i("ProductDetailActivity", "------->onCreate");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("ProductDetailActivity", "------->onDestroy");
		setContentView(R.layout.hhyj_view_null);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.i("ProductDetailActivity", "------->onNewIntent");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("ProductDetailActivity", "------->onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("ProductDetailActivity", "------->onResume");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("ProductDetailActivity", "------->onStart");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i("ProductDetailActivity", "------->onStop");
	}

}
