/*
 * Runs the cash-back tracking screen in one of two modes chosen by an int argument. Manual mode
 * lets the user type or paste an order number, look it up and claim it. Automatic mode shows a
 * header with instructions above a pull-to-load order list. newInstance stores the mode,
 * readArguments builds the API service and validator and reads the mode, and setupViews finds the
 * views, builds the list and header, then calls setupMode to show one layout and wire its
 * listeners. Requests go through orderApi with callback objects that get this fragment, while
 * showLoading and hideLoading share a single ProgressHud.
 */
package com.raltelor.sdk.connector.fragment;

import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.AlreadyReturnGoods;
import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.ConfirmReceipt;
import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.OrderCancel;
import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.OverGuaranteePeriod;
import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.PaymentIsDone;
import static com.raltelor.sdk.connector.utils.HhyjDefines.OrderStatus.WaitingForPaymeny;
import static com.raltelor.sdk.connector.utils.HhyjDefines.TransferKey.Key_index;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;
import com.raltelor.sdk.connector.adapter.HhyjRenLingSuccessListAdapter;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderChildItemEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.entity.HhyjTrackOrderEntity;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ProgressHud;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.SelfTagHandler;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 返现跟踪：自动订单+手动订单整合。
 */
public class HhyjTrackAutoFragment extends HhyjBaseFragment {

	/**
	 * Stays 0, and so automatic, when no argument is given; setupMode treats every value other
	 * than 1 the same way.
	 */
	private int mode = 0; // mode=1:手动模式，mode＝0:自动模式

	/**
	 * Returns a new instance of this fragment for the given mode.
	 * 
	 * @param index
	 *            : 1 为手动模式，其他为自动模式
	 */
	public static Fragment newInstance(int index) {
		// The index is stored under the Key_index key, where readArguments reads it back, so
		// passing 2 or -1 gives the same automatic mode as 0.
		Fragment fragment = new HhyjTrackAutoFragment();
		Bundle args = new Bundle();
		args.putInt(Key_index.getValue(), index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void readArguments() {
		// Both helpers are built from activity, so activity must already be set when this runs;
		// the other methods use orderApi and clipboardChecker without null checks.
		orderApi = new ApiService(activity);
		clipboardChecker = new InputValidator(activity);

		if (getArguments() != null && getArguments().containsKey(Key_index.getValue()))
			mode = getArguments().getInt(Key_index.getValue());
	}

	private View manualTrackLayout; // 手动模式的布局
	EditText trackEditText;
	TextView promotionText;
	protected ApiService orderApi;
	private TextView manualPromotionText;
	private TextView manualBottomPromotionText;
	private LinearLayout checkContentLayout;
	TextView claimPromotionText;
	private TextView checkOrderButton;
	private InputValidator clipboardChecker;
	// 获取待返利订单列表
	HhyjWaitRebateOrderListEntity waitRebateOrderList;
	protected ProgressHud loadingDialog = null;
	HhyjRenLingSuccessListAdapter orderAdapter = null;
	protected PullRecyclerAdapter pullRecyclerAdapter = null;
	HhyjTrackOrderEntity trackOrder = null;
	TrackAutoMessageHandler handler = new TrackAutoMessageHandler(this, this);
	protected boolean isRefreshing = false; // 标识是否正在下拉刷新
	protected boolean isRequesting = false; // 标识是否正在请求列表数据
	protected boolean isEnabled = true; // 消息是否允许显示
	protected boolean autoRefresh = true; // 当进入Fragment时是否自动开始刷新
	protected static int defaultPageSize = 6;// 分页加载时每页展示的数量
	protected int pageIndex = 1; // 下个页码
	protected boolean hasNextPage = true; // 是否有下一页
	protected int pageSize = 6; // 当前下拉的总数
	protected int loadCount = 0; // 控制当网络返回为空，且加载数据时，显示“重试”按钮，而当初始化时，则显示黑洞界面
	/**
	 * Holds the orders picked for batch claiming; submitTrackOrders dereferences it when the
	 * network is up, so it must be non-null by then, and joinOrderNumbers empties it once sent.
	 */
	List<TaobaoOrderItem> selectedOrders = null;
	protected View.OnClickListener clickListener = new TrackAutoLoadMoreClickListener(this);
	/****************************** 自动订单 ********************************/
	private TextView autotrackPromotionText;
	private TextView goTrackOrderText;
	private View autotrackOrderLayout;
	private BannerContainerView headerView;
	RecyclerView recyclerView;
	private List<HhyjOrderItemEntity> orderItems;
	private HhyjRecyclerOnScrollListener scrollListener = new TrackAutoScrollListener(this);

	/**
	 * Only appends to the adapter; the list redraws once notifyListChanged is called.
	 */
	protected void addOrders(ArrayList<HhyjOrderItemEntity> orders) {
		orderAdapter.addItems(orders);
	}

	/**
	 * Chooses which date to show: ConfirmReceipt and OverGuaranteePeriod show the confirm-receipt
	 * date cut to the day, and every other status, including an unknown one, shows the creation
	 * time cut to the minute. Either way the input must be in yyyy-MM-dd HH:mm:ss form, and the
	 * seconds are dropped.
	 */
	private String buildOrderTimeLabel(String status, HhyjOrderItemEntity item) {
		if (WaitingForPaymeny.getValue().equals(status)) {
			return "下单时间:" + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
		} else if (PaymentIsDone.getValue().equals(status)) {
			return "下单时间:" + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
		} else if (AlreadyReturnGoods.getValue().equals(status)) {
			return "下单时间:" + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
		} else if (ConfirmReceipt.getValue().equals(status)) {
			return "确认收货日期:" + TimeUtils.convertDateFormat(trimText(item.getConfirm_receipt_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		} else if (OverGuaranteePeriod.getValue().equals(status)) {
			return "确认收货日期:" + TimeUtils.convertDateFormat(trimText(item.getConfirm_receipt_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		} else if (OrderCancel.getValue().equals(status)) {
			return "下单时间:" + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
		} else {
			return "下单时间:" + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()),
					"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
		}
	}

	/**
	 * Only the exact values START and FINISH get a return-state label; anything else, including
	 * null, maps to the no-return text.
	 */
	private String getReturnStateText(String status) {
		if ("START".equals(status)) {
			return "开始退货";
		} else if ("FINISH".equals(status)) {
			return "退货完成";
		} else {
			return "没有退货";
		}
	}

	/**
	 * Rebuilds a card's child rows from scratch, so a reused container never keeps rows from an
	 * earlier order; a null or empty list leaves it with no rows.
	 */
	private void fillChildOrders(LinearLayout childViews, List<HhyjOrderChildItemEntity> childs, String status) {
		// 先清空子订单
		childViews.removeAllViews();
		if (childViews == null || childs == null || childs.size() < 1)
			return;

		for (HhyjOrderChildItemEntity entity : childs) {
			View itemView = LayoutInflater.from(activity).inflate(R.layout.hhyj_layout_wait_rebate_item, null);
			ImageView goodsIconView = itemView.findViewById(R.id.iv_wait_rebate_order_icon); // 商品图标
			TextView priceTextView = itemView.findViewById(R.id.hhyj_tv_goods_price); // 商品单价
			TextView factNumView = itemView.findViewById(R.id.hhyj_tv_goods_count_x); // 商品数量
			TextView titleView = itemView.findViewById(R.id.tv_wait_rebate_order_title); // 商品标题
			TextView returnMoney = itemView.findViewById(R.id.tv_wait_rebate_order_backmoney); // 已返2元（待返2元）
			TextView childOrderState = itemView.findViewById(R.id.hhyj_child_order_state); // 子订单的退货状态

			// 点击详情
			itemView.setOnClickListener(new TrackAutoOrderClickListener(this));

			// 子订单的退货状态
			if ("没有退货".equals(getReturnStateText(trimText(entity.getIs_return())))) {
				childOrderState.setVisibility(View.GONE); 
			} else {
				childOrderState.setVisibility(View.VISIBLE); 
				childOrderState.setText(getReturnStateText(trimText(entity.getIs_return())));
			}

			// 设置图标、实际支付金额、商品数量和商品名字
			ImageLoader.getInstance().displayImage(trimText(entity.getPicture_url()), goodsIconView);
			priceTextView.setText("￥" + PriceFormatter.formatPrice(entity.getReal_pay()));
			factNumView.setText("x" + trimText(entity.getAmount()));
			titleView.setText(trimText(entity.getTitle()));
			// 返利金额的显示
			if (OverGuaranteePeriod.getValue().equals(status)) {
				returnMoney.setText("已返" + PriceFormatter.formatPrice(entity.getRebate_money()) + "元");
			} else {
				returnMoney.setText("待返" + PriceFormatter.formatPrice(entity.getRebate_money()) + "元");
			}
			childViews.addView(itemView);
		}

	}

	/**
	 * Shows one order as a single card in checkContentLayout, replacing any earlier card; a null
	 * item returns before clearing, so the previous card stays on screen.
	 */
	void fillOrderCard(HhyjOrderItemEntity item) {
		if (item == null) {
			return;
		}
		// 先清空订单列表，后装子订单信息
		checkContentLayout.removeAllViews();

		View itemView = LayoutInflater.from(activity).inflate(R.layout.hhyj_wait_rebate_item, null);
		LinearLayout rootView = itemView.findViewById(R.id.ll_item_root);
		rootView.setBackgroundColor(Color.WHITE);
		TextView orderId = itemView.findViewById(R.id.tv_wait_rebate_order_number); // 订单编号
		TextView orderStatus = itemView.findViewById(R.id.btn_wait_rebate_order_status); // 订单状态
		TextView orderCount = itemView.findViewById(R.id.hhyj_tv_goods_count); // 订单商品数量
		TextView orderMoney = itemView.findViewById(R.id.tv_wait_rebate_order_money); // 订单金额
		TextView orderExplain = itemView.findViewById(R.id.hhyj_tv_explain); // 不返现的商品件数
		TextView orderTime = itemView.findViewById(R.id.tv_wait_rebate_order_time); // 下单时间
		TextView orderDetail = itemView.findViewById(R.id.hhyj_tv_go_detail); // 订单详情
		// 删除订单按钮不显示
		TextView orderDelete = itemView.findViewById(R.id.hhyj_tv_go_delete);
		orderDelete.setVisibility(View.GONE);
		TextView orderRebackMoney = itemView.findViewById(R.id.tv_wait_rebate_money); // 返利金额
		TextView orderClaimButton = itemView.findViewById(R.id.hhyj_tv_claim); // 认领按钮

		LinearLayout childView = itemView.findViewById(R.id.hhyj_ll_child_item);

		orderId.setText("订单号:" + trimText(item.getOrder_id())); // 订单号
		orderStatus.setText(getOrderStatusText(trimText(item.getOrder_status()))); // 订单状态
		orderCount.setText("共" + trimText(item.getTotal()) + "件商品");
		// The not-rebated count is parsed as a number, so "0" hides the note while "2" shows a
		// note saying two items get no cash back.
		if (PriceFormatter.parsePrice(item.getNot_rebate_number()) < 1) {
			orderExplain.setVisibility(View.GONE);
		} else {
			orderExplain.setVisibility(View.VISIBLE);
			orderExplain.setText("(" + trimText(item.getNot_rebate_number()) + "件不返现)");
		}
		orderMoney.setText("￥" + PriceFormatter.formatPrice(trimText(item.getOrder_price())));
		orderRebackMoney.setText("￥" + PriceFormatter.formatPrice(trimText(item.getRabate_price())));
		orderTime.setText(buildOrderTimeLabel(trimText(item.getOrder_status()), item));
		// 子订单信息
		fillChildOrders(childView, item.getChildOrderInfoList(), trimText(item.getOrder_status()));
		// 已返利订单不能查看详情
		if (OverGuaranteePeriod.getValue().equals(trimText(item.getOrder_status()))) {
			orderDetail.setVisibility(View.GONE);
		} else {
			orderDetail.setVisibility(View.VISIBLE);
		}

		orderClaimButton.setVisibility(View.VISIBLE);
		// The listener gets the item and its own button, so the claim action can act on that order
		// and update that button.
		orderClaimButton.setOnClickListener(new TrackAutoOrderItemClickListener(this, item, orderClaimButton));
		orderDetail.setOnClickListener(new TrackAutoOrderClickListener(this));
		checkContentLayout.addView(itemView);
	}

	/**
	 * Joins order numbers with commas and no trailing comma, so A, B and C give "A,B,C" and a
	 * single order gives just its number. The list is cleared afterwards, so a later call on the
	 * same list returns an empty string.
	 */
	private String joinOrderNumbers(List<TaobaoOrderItem> orders) {
		StringBuffer orderNumbers = new StringBuffer();
		for (int i = 0; i < orders.size(); i++) {
			orderNumbers.append(orders.get(i).getOrderNumber());
			if (i + 1 < orders.size()) {
				orderNumbers.append(",");
			}
		}
		orders.clear();
		return orderNumbers.toString();
	}

	// 调用订单批量认领接口
	final void submitTrackOrders() {
		// The flag is set before either branch, so it is already on while the delayed no-network
		// runnable is pending. That runnable is posted one second later on a Handler bound to the
		// calling thread's looper.
		isRequesting = true;
		if (AppHelper.getNetworkType(activity) == 0) {
			// 无网络状态
			new Handler().postDelayed(new TrackAutoNetworkErrorRunnable(this), 1000);
		} else {
			// 有网络时，发送请求
			queryWaitRebateOrders(joinOrderNumbers(selectedOrders));
		}
	}

	/**
	 * Sends the whole comma list in one batch request, but gives the adapter only the first
	 * number: for "A,B" the adapter gets "A".
	 */
	private void queryWaitRebateOrders(String ids) {
		handler.sendEmptyMessage(-5);
		orderAdapter.setOrderNumber(ids.split(",")[0]);
		Log.i("loadling", "orders==" + ids);
		orderApi.batchClaimOrder(MoccaPreferences.UserStateData.getUser_id(), ids,
				new RequestBuilder().setResponseClass(HhyjWaitRebateOrderListEntity.class)
						.setCallback(new TrackAutoDataCallback(this)));
	}

	// 查询手动跟踪的订单
	void queryTrackOrder(String orderId, TextView contentView) {
		// The loading HUD goes up before the request, and the callback gets contentView so it can
		// write the lookup result there.
		showLoading();
		orderApi.getUnclaimedOrder(MoccaPreferences.UserStateData.getUser_id(), orderId,
				new RequestBuilder().setResponseClass(HhyjTrackOrderEntity.class)
						.setCallback(new TrackOrderCallback(this, contentView)));
	}

	// 认领单条订单
	void submitClaim(String orderId, TextView claimButton, TextView claimPromationText) {
		// The callback gets the button, the prompt view and the id, so the result can update the
		// right card.
		showLoading();
		orderApi.claimOrder(MoccaPreferences.UserStateData.getUser_id(), orderId,
				new RequestBuilder().setResponseClass(HhyjBaseEntity.class)
						.setCallback(new TrackAutoStateCallback(this, claimButton, claimPromationText, orderId)));
	}

	// 根据模式切换手动跟踪和自动跟踪的布局
	private void setupMode(int mode) {
		// The saved clipboard order id is pre-filled only while ScreenSize.needsClaimCheck is set;
		// loadData clears that flag, so the pre-fill depends on this running first.
		if (1 == mode) {
			manualTrackLayout.setVisibility(View.VISIBLE);
			autotrackOrderLayout.setVisibility(View.GONE);
			if (ScreenSize.needsClaimCheck)
				trackEditText.setText(MoccaPreferences.clipOrderId.get()); // 订单编号

			// 手动跟踪页的提示信息
			SelfTagHandler tagHandler = new SelfTagHandler();
			tagHandler.setClickListener(new TrackAutoTipsListener(this));
			String promation = getString(R.string.hhyj_manual_promation);
			manualPromotionText
					.setText(Html.fromHtml(
							String.format(promation,
									TimeUtils.formatTimestamp(System.currentTimeMillis() + 5 * 60 * 1000)),
							null, tagHandler));
			// Without clickable text and LinkMovementMethod, links built by the tag handler would
			// show but not respond to taps.
			manualPromotionText.setClickable(true);
			manualPromotionText.setMovementMethod(LinkMovementMethod.getInstance());

			// 手动跟踪页的底部提示信息
			String bottomPromation = getString(R.string.hhyj_manual_bottom_promation);
			manualBottomPromotionText.setText(Html.fromHtml(bottomPromation));

			// 输入订单号，点击“查看订单”
			checkOrderButton.setOnClickListener(new TrackAutoSearchClickListener(this));

		} else {
			manualTrackLayout.setVisibility(View.GONE);
			autotrackOrderLayout.setVisibility(View.VISIBLE);

			autotrackPromotionText.setText(Html.fromHtml(getString(R.string.hhyj_autotrack_promation)));
			goTrackOrderText.setOnClickListener(new TrackAutoFetchOrdersClickListener(this));

		}
	}

	// 打开订单列表 web页面
	public void openMyOrders(int tab) {
		// Opens the order list page in H5 mode through the AlibcTrade library; the result goes to
		// TrackAutoTradeCallback, which is bound to this fragment.
		AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);

		Map<String, String> exParams = new HashMap<String, String>();
		exParams.put("isv_code", "YOUR_ISV_CODE");
		exParams.put("alibaba", "阿里巴巴");

		AlibcTrade.show(activity, new AlibcMyOrdersPage(0, false), alibcShowParams, null, exParams,
				new TrackAutoTradeCallback(this));
	}

	// 订单的状态：等待付款、付款完成、退货中、确认收货、过保天数，根据type获取对应的文本说明
	private String getOrderStatusText(String status) {
		// Any status not matched, null included, falls to the last label; OverGuaranteePeriod is
		// the status shown as already rebated.
		if (WaitingForPaymeny.getValue().equals(status)) {
			return "等待付款";
		} else if (PaymentIsDone.getValue().equals(status)) {
			return "付款完成";
		} else if (AlreadyReturnGoods.getValue().equals(status)) {
			return "退货中";
		} else if (ConfirmReceipt.getValue().equals(status)) {
			return "确认收货";
		} else if (OverGuaranteePeriod.getValue().equals(status)) {
			return "已返利";
		} else if (OrderCancel.getValue().equals(status)) {
			return "交易关闭";
		} else {
			return "已失效";
		}
	}

	private void initHeader() {
		// recyclerView must already be assigned, because setupWithHeader attaches the header to
		// it; setupViews finds it before calling this.
		headerView = new BannerContainerView(activity, R.layout.hhyj_header_trackauto);
		autotrackPromotionText = headerView.findViewById(R.id.hhyj_tv_autotrack_promation);
		goTrackOrderText = headerView.findViewById(R.id.hhyj_tv_go_trackorder);
		promotionText = headerView.findViewById(R.id.hhyj_tv_promation);
		PullRecyclerHelper.setupWithHeader(recyclerView, headerView);
	}

	@Override
	protected void setupViews() {
		pageIndex = 1; // 默认下次滑动，从第1页开始获取数据
		manualTrackLayout = rootView.findViewById(R.id.hhyj_ll_track_manual);
		manualBottomPromotionText = rootView.findViewById(R.id.hhyj_tv_manual_bottom_promation);
		trackEditText = rootView.findViewById(R.id.hhyj_et_track);
		checkContentLayout = rootView.findViewById(R.id.hhyj_ll_check_content);
		claimPromotionText = rootView.findViewById(R.id.hhyj_tv_claim_promation);
		checkOrderButton = rootView.findViewById(R.id.hhyj_tv_check_order); // 查询订单
		manualPromotionText = rootView.findViewById(R.id.hhyj_tv_manual_promation); // 手动跟踪页的提示信息

		// 设置自动模式
		autotrackOrderLayout = rootView.findViewById(R.id.hhyj_ll_autotrack_order);
		recyclerView = rootView.findViewById(R.id.hhyj_recyclerView);

		// Builds the adapters first so the header in initHeader is attached to a list that already
		// has its adapter.
		setupRecyclerView();
		initHeader();// 在设置模式之前初始化header

		// 配置模式：手动模式和自动模式
		setupMode(mode);
	}

	protected void setupRecyclerView() {
		// 设置recyclerView的显示方式
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 纵向布局
		recyclerView.setLayoutManager(layoutManager);

		// The list starts empty; later pages are added through addOrders.
		orderItems = new ArrayList<HhyjOrderItemEntity>();
		orderAdapter = createAdapter();
		orderAdapter.addItems(orderItems);

		pullRecyclerAdapter = new PullRecyclerAdapter(activity, orderAdapter);
		recyclerView.setAdapter(pullRecyclerAdapter);

		// 滚动监听，及滚动到底自动加载
		recyclerView.addOnScrollListener(scrollListener);

		handler.sendEmptyMessage(-7);
	}

	@Override
	protected void loadData() {
		if (ScreenSize.needsClaimCheck) { // 有待查询的剪贴板订单号时发起查询
			// The flag is cleared before the query, so returning to the screen does not look up
			// the same pasted id again.
			ScreenSize.needsClaimCheck = false;
			queryTrackOrder(trimText(MoccaPreferences.clipOrderId.get()), claimPromotionText);
		}
	}

	protected void enablePlaceholder() {
		orderAdapter.enablePlaceholder();
	}

	protected HhyjRenLingSuccessListAdapter createAdapter() {
		// Assigns the field as well as returning it, so the field and setupRecyclerView's
		// assignment refer to the same adapter.
		orderAdapter = new HhyjRenLingSuccessListAdapter(activity, "track");
		return orderAdapter;
	}

	protected void notifyListChanged() {
		pullRecyclerAdapter.notifyDataSetChanged();
	}

	protected void clearOrders() {
		// Empties the adapter's list in place without notifying; callers redraw with
		// notifyListChanged.
		orderAdapter.getItems().clear();
	}

	protected void showLoading() {
		// Only one HUD exists at a time: repeated calls while it shows do nothing, and hideLoading
		// nulls the field so the next call builds a new one.
		if (loadingDialog == null) {
			loadingDialog = ProgressHud.showHud(activity, "正在加载，请稍后...", true, true, new TrackAutoCancelListener(this));
		}
	}

	protected void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The resubmit runs for any request or result code, as long as selected orders remain. It
		// resets paging, empties the shown list, then batch-claims them, and joinOrderNumbers
		// clears the selection on the way.
		ScreenSize.waitingForResult = false;
		if (selectedOrders != null && selectedOrders.size() > 0) {
			// 重置参数，刷新列表
			pageIndex = 1;
			clearOrders();
			queryWaitRebateOrders(joinOrderNumbers(selectedOrders));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false so the container adds the view itself; rootView is kept for
		// setupViews to look up children.
		rootView = inflater.inflate(R.layout.hhyj_fragment_trackauto, container, false);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// 剪切板中的订单号显示到输入框中
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = clipboard.getPrimaryClip();
		// Reads the clipboard only in manual mode and only when the first item has text; setupMode
		// fills the same field at startup.
		if (clip != null && clip.getItemCount() > 0 && mode == 1 && clip.getItemAt(0).getText() != null) {
			String curCode = trimText(clip.getItemAt(0).getText().toString());
			// The text is kept only if the validator accepts it and the user is logged in. It is
			// written only when it differs from the saved id, so copying the same number twice
			// does not overwrite what the user typed.
			if (clipboardChecker.isBankCardNumber(curCode)) {
				if (MoccaPreferences.IsLogin.get()) // 已经登录，且上一次填的不一样
					if (!curCode.equals(MoccaPreferences.clipOrderId.get())) {
						// The id is saved first and the field then reads it back from preferences,
						// so the two always match; a null field, before views exist, only skips
						// the display.
						MoccaPreferences.clipOrderId.put(curCode);
						if (trackEditText != null)
							trackEditText.setText(MoccaPreferences.clipOrderId.get());
					}
			}
		}
	}

}
