/*
 * Shows a paged goods list under a banner header. parseIntent sets up SDK singletons and the API
 * client and reads the category from the intent. initViews binds the action bar, then builds the
 * banner header and the pull-to-refresh list; initListeners uses those views, so it must run after
 * initViews. loadData asks for one page using pageIndex, pageSize, cateId and subCateId and hands
 * the response to ChannelLoadCallback. The helper objects built with this activity (scroll,
 * refresh, click and message listeners) can reach the package-visible fields and the methods
 * refreshGoods, clearGoods, setGoodsList and loadDataWithDelay.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.ChannelListAdapter;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.core.events.EventDispatcher;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelListDataEntity;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ProgressHud;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;
import com.raltelor.sdk.connector.view.BannerView;

import java.util.ArrayList;
import java.util.List;

public class HhyjChannelListActivity extends HhyjBaseActivity {

	HhyjChannelSDK sdk;

	private ApiService apiClient;

	public BannerView bannerView;

	private BannerContainerView bannerContainer;

	private LinearLayout bannerViewPager, pointsLayout;

	private ArrayList<View> pointViews;

	// 头部样式

	private RelativeLayout actionBar;

	private ImageView backButton;

	private ImageView homeButton;

	private ImageView shareButton;

	private TextView titleView;

	private TextView ruleButton;

	private ArrayList<HhyjGoodsItemEntity> goodsList;

	private ChannelListAdapter goodsAdapter;

	private static int DEFAULT_PAGE_SIZE = 20;

	/**
	 * Page number sent with each request; starts at 1.
	 */
	int pageIndex = 1;

	int startPage = 1;

	/**
	 * Page size sent by loadData, so each request asks for 6 items.
	 */
	int pageSize = 6;

	int itemCount = 0;

	private boolean loading = false;

	boolean isRefreshing = false;

	private boolean isLoadingMore = false;

	private int sortMode = 0;

	private int subCateId = 0;

	/**
	 * Defaults to "1" and is replaced only when the intent carries a cate_id extra.
	 */
	private String cateId = "1";

	private int scrollY = 0;

	boolean isFirstLoad = true;

	private ProgressHud loadingHelper = null;

	HhyjChannelListDataEntity listData;

	private int retryCount = 0;

	private int lastLoadedCount = 0;

	HhyjChannelEntity channelEntity = null;

	HhyjPullRecyclerView recyclerView = null;
	private PullRecyclerAdapter headerAdapter = null;
	/**
	 * Built during field initialization, before any lifecycle method runs, and receives this
	 * activity twice.
	 */
	ChannelMessageHandler messageHandler = new ChannelMessageHandler(this, this);
	/**
	 * An empty or null list returns before anything is built, so the header keeps whatever it had.
	 * The banner is sized width by width/2; for example, a 1080 px screen gives a 1080x540 banner.
	 */
	private void loadBanner(Context context, List<String> bannerUrls) {
		if (bannerUrls == null || bannerUrls.size() < 1) {
			return;
		}
			// The dots must exist first because the BannerView constructor is given the pointViews
			// list.
			addPointIndicators(bannerUrls.size());
			bannerView = new BannerView(activity.getApplication(), context,
				pointViews, R.mipmap.hhyj_home_banner_bg_pic_white,
				R.mipmap.hhyj_home_banner_bg_pic_active,new ChannelListItemListener(this));
		bannerView.setLayoutParams(new LinearLayout.LayoutParams(
				ScreenSize.width, ScreenSize.width / 2));
		bannerView.setImageUrl(bannerUrls);
		bannerView.start();

			// Old children are removed first so repeated calls leave a single banner in the pager.
			bannerViewPager.removeAllViews();
			bannerViewPager.addView(bannerView);

	}

	/**
	 * Appends to the adapter without clearing or notifying; pair it with clearGoods and
	 * refreshGoods to replace a page and redraw it.
	 */
	void setGoodsList(ArrayList<HhyjGoodsItemEntity> goodsList) {

		goodsAdapter.addItems(goodsList);
	}

	/**
	 * Builds one 8 dp dot per banner image. The dot row is set GONE here, so the dots exist but
	 * are not shown.
	 */
	private void addPointIndicators(int size) {
		pointViews = new ArrayList<View>();
		pointsLayout.removeAllViews();
		pointsLayout.setVisibility(View.GONE);
		for (int i = 0; i < size; i++) {

			// 添加小点的布局参数
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					AppHelper.dpToPx(activity, 8.0F),
					AppHelper.dpToPx(activity, 8.0F)); // 添加小点的宽、高

			// Margins are raw pixels, while the dot size above is converted from dp.
			params.setMargins(10, 0, 10, 10);

			ImageView view = new ImageView(activity);// 每循环一次，创建一个图片视图

			// The first dot starts highlighted, matching the first banner page.
			if (i == 0) {
				view.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_active);
			} else {
				view.setBackgroundResource(R.mipmap.hhyj_home_banner_bg_pic_white);
			}


			view.setLayoutParams(params);

			pointViews.add(view);

			pointsLayout.addView(view);
		}
	}

	private void initStatusBar(){

	}

	/**
	 * Inflates the header layout, hides one section of it and sizes the pager to width by width/2.
	 */
	private void initBanner(){

		bannerContainer = new BannerContainerView(activity,
				R.layout.hhyj_main_banner);

		bannerContainer.findViewById(R.id.hhyj_ll_shangxin).setVisibility(View.GONE);

		bannerViewPager = bannerContainer
				.findViewById(R.id.banner_viewpager);

		// Without measured screen sizes, width 0 would give the pager a 0x0 size.
		if (ScreenSize.width == 0 || ScreenSize.height == 0) {
			AppHelper.initScreenSize(activity);
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenSize.width,
				ScreenSize.width / 2);

		bannerViewPager.setLayoutParams(params);

		pointsLayout = bannerContainer
				.findViewById(R.id.ll_points);

	}

	/**
	 * Needs recyclerView already assigned by initViews. The goods adapter is wrapped by
	 * PullRecyclerAdapter so the list supports refresh and load more; the banner is then built and
	 * mounted as the list header.
	 */
	private void initRecyclerView(){
		// Starts empty, so the addItems call below adds nothing.
		goodsList = new ArrayList<HhyjGoodsItemEntity>();
		goodsAdapter = new ChannelListAdapter(this, getApplication());

		goodsAdapter.addItems(goodsList);
		// 封装PullRecyclerAdapter, 内部对goodsAdapter 进行装饰. 如果不封装则列表只可以滚动不可以刷新.
		headerAdapter = new PullRecyclerAdapter(activity, goodsAdapter);

		recyclerView
				.setAdapter(headerAdapter);
		LinearLayoutManager layoutManger = new LinearLayoutManager(
				activity);
		layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManger);
		// 最底部的加载更多监听.
		recyclerView.addOnScrollListener(scrollListener);
		// 商品单击的监听
		goodsAdapter.setListener(new GoodsItemClickListener(this));

		// 初始化banner
		initBanner();
		// A single fixed image address is used for the banner.
		List<String> bannerStringList = new ArrayList<String>();
		bannerStringList
				.add("http://l4.51fanli.net/super/images/2016/09/57d219e9e325f.jpg");
		// The banner is loaded before the header is mounted, so it is mounted already filled.
		loadBanner(activity, bannerStringList);
		// 将头部挂载上去.
		PullRecyclerHelper.setupWithHeader(recyclerView, bannerContainer);

		// 监听 可以在这里对recyclerView 进行其他的定制
		recyclerView
				.setOnScrollListener(new ListScrollLogger(this));

		// 下拉刷新和加载更多的监听
		recyclerView
				.setLoadingListener(new ChannelRefreshListener(this));
	}


	/**
	 * Notifies the wrapping adapter, which is the one set on recyclerView.
	 */
	final void refreshGoods() {

		headerAdapter.notifyDataSetChanged();
	}

	/**
	 * Empties the adapter's item list without any notification; call refreshGoods afterwards so
	 * the list redraws.
	 */
	final void clearGoods() {

		goodsAdapter.getItems().clear();
	}


	// 网络类型为0时延迟一秒再加载, 否则直接加载
	final void loadDataWithDelay() {

		// Network type 0 defers the load by 1000 ms on the shared handler. onDestroy removes that
		// pending task.
		if (AppHelper.getNetworkType(activity) == 0) {
			handler.postDelayed(new RefreshDelayTask(this), 1000);
		} else {
			loadData();
		}
	}


	// 整个SDK在这里初始化.
	@Override
	protected void parseIntent() {

		// Registers the application with SdkEnvironment and starts EventDispatcher. It also
		// creates apiClient, which loadData uses.
		sdk = HhyjChannelSDK.getInstance();
		SdkEnvironment.getInstance().setApplication(getApplication());
		EventDispatcher.getInstance().start();
		initStatusBar();

		apiClient = new ApiService(activity);

		if (getIntent() != null && getIntent().hasExtra("cate_id"))
			cateId = getIntent().getStringExtra("cate_id");

	}

	// 布局
	@Override
	protected void initViews() {
		actionBar = findViewById(R.id.hhyj_rl_actionBar);
		backButton = findViewById(R.id.hhyj_iv_back);
		shareButton = findViewById(R.id.hhyj_iv_share);
		homeButton = findViewById(R.id.hhyj_iv_back_home);
		// The home and rule buttons start hidden; the rule text is set anyway.
		homeButton.setVisibility(View.GONE);
		titleView = findViewById(R.id.hhyj_tv_title);
		titleView.setVisibility(View.VISIBLE);
		ruleButton = findViewById(R.id.hhyj_tv_right_actionbar);
		ruleButton.setVisibility(View.GONE);
		ruleButton.setText("返现规则");
		titleView.setText("新人专享");
		// Must be assigned before initRecyclerView, which dereferences it.
		recyclerView = findViewById(R.id.hhyj_recyclerView);

		initBanner();
		initRecyclerView();
	}

	// 监听
	@Override
	protected void initListeners() {

		backButton.setOnClickListener(new ChannelBackClickListener(this));

		shareButton.setOnClickListener(new ChannelShareClickListener(this));

		ruleButton.setOnClickListener(new RebateRuleClickListener(this));

		homeButton.setOnClickListener(new ChannelListHomeClickListener(this));

	}

	@Override
	protected void loadData() {
		super.loadData();

		// Numbers are sent as strings. A subCateId of 0 sends an empty string, and 12 sends "12".
		apiClient.getGoodsList(pageIndex + "", pageSize + "", "",

		trimText(MoccaPreferences.ad_id.get()), cateId,
				subCateId == 0 ? "" : subCateId + "",
				new RequestBuilder().setResponseClass(HhyjChannelEntity.class)
						.setCallback(new ChannelLoadCallback(this)));
	}

	// R格式文件
	@Override
	protected int getLayoutId() {

		return R.layout.hhyj_activity_ms_list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 106 with RESULT_OK closes this list as well.
		if (resultCode == RESULT_OK && requestCode == 106) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After the base teardown, the content is swapped for an empty layout.
		setContentView(R.layout.hhyj_view_null);

		// A null token removes every pending callback and message, including a delayed reload.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	/**
	 * Created during field initialization, so it is bound to the looper of the thread constructing
	 * the activity.
	 */
	private Handler handler = new Handler();
	boolean isBannerLoaded = false;

	// 最底部的加载更多监听.
	private HhyjRecyclerOnScrollListener scrollListener = new ScrollLoadMoreListener(this);
	boolean isNoMore=false;

	View.OnClickListener clickListener = new FooterRetryClickListener(this);

}
