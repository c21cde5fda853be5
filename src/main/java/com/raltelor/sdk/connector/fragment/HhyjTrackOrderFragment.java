/*
 * Lets a user look up a single order by number and claim its rebate, above a paged list of all of
 * the user's orders. initViews builds the list, then initHeader builds the header: search box,
 * result area and promotion strip. A search goes through queryTrackOrder, its response is drawn by
 * fillOrderItem and fillChildItems, and the claim button leads to claimRebate. onResume copies a
 * qualifying clipboard value into the stored clip order id and into the search box. Listener,
 * callback and handler classes get this fragment and reach the package-private fields and methods.
 */
package com.raltelor.sdk.connector.fragment;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.adapter.WaitRebateOrderAdapter;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderChildItemEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.entity.HhyjTrackOrderEntity;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.SelfTagHandler;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment behind order tracking; the paged list, loading indicator and dataHelper come from
 * HhyjBaseRecyclerFragment.
 */
public class HhyjTrackOrderFragment extends HhyjBaseRecyclerFragment {
    private BannerContainerView headerView;
    private InputValidator validator;
    WaitRebateOrderAdapter orderAdapter;
    private TextView checkOrderButton;
    EditText trackInput;
    private LinearLayout trackLayout;
    /**
     * Default title, replaced in readArguments when the arguments carry a "title" key.
     */
    private String orderTitle = "没返";
    View includePromationView;
    private TextView promationText;
    TextView claimPromationView;
    private ImageView closeImage;
    LinearLayout checkContentLayout;
    /**
     * Package-private, like the other unmarked fields, so the listener and callback classes built
     * with this fragment can read and write them.
     */
    List<HhyjOrderItemEntity> orderItems;
    /**
     * Stays null until a lookup response is stored.
     */
    HhyjTrackOrderEntity trackOrder = null;
    private View promationView1;
    private View promationView2;
    private LinearLayout rebateTitleLayout;
    HhyjWaitRebateOrderListEntity waitRebateOrderList = null;
    /**
     * Built with this fragment as both of its constructor arguments.
     */
    TrackOrderHandler trackHelper = new TrackOrderHandler(this, this);

    /**
     * Maps each known OrderStatus value to its own label; any other value, including null, falls
     * through to the default label.
     */
    private String getStatusLabel(String status) {
        String label = "已失效";
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(status)) {
            return "等待付款";
        }
        if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(status)) {
            return "付款完成";
        }
        if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(status)) {
            return "退货中";
        }
        if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(status)) {
            return "确认收货";
        }
        if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status)) {
            return "已返利";
        }
        if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(status)) {
            return "交易关闭";
        }
        return label;
    }

    /**
     * Only ConfirmReceipt and OverGuaranteePeriod use the receipt-confirmation time, cut to date
     * only; every other status uses the creation time cut to minutes, so "yyyy-MM-dd HH:mm:ss"
     * loses its seconds.
     */
    private String getOrderTimeLabel(String status, HhyjOrderItemEntity item) {
        String label = "下单时间:";
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(status)) {
            return label + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(status)) {
            return label + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(status)) {
            return label + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(status)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimText(item.getConfirm_receipt_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimText(item.getConfirm_receipt_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(status)) {
            return label + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else {
            return label + TimeUtils.convertDateFormat(trimText(item.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Rebuilds the product rows of one order: each child entity gets its own inflated row, and an
     * empty or null list leaves the layout empty.
     */
    private void fillChildItems(LinearLayout layout, List<HhyjOrderChildItemEntity> entities, String status) {
        layout.removeAllViews();
        if (layout != null && entities != null && entities.size() >= 1) {
            for (HhyjOrderChildItemEntity item : entities) {
                View view = LayoutInflater.from(this.activity).inflate(R.layout.hhyj_layout_wait_rebate_item, null);
                ImageView imageView = view.findViewById(R.id.iv_wait_rebate_order_icon);
                TextView priceTextView = view.findViewById(R.id.hhyj_tv_goods_price);
                TextView countTextView = view.findViewById(R.id.hhyj_tv_goods_count_x);
                TextView titleTextView = view.findViewById(R.id.tv_wait_rebate_order_title);
                TextView rabateMoneyTextView = view.findViewById(R.id.tv_wait_rebate_order_backmoney);
                TextView returnState = view.findViewById(R.id.hhyj_child_order_state);
                view.setOnClickListener(new TrackOrderReloadClickListener(this));
                // The return-state badge shows only for "START" or "FINISH"; any other value maps
                // to the no-return label and hides it.
                if ("没有退货".equals(getReturnStateLabel(trimText(item.getIs_return())))) {
                    returnState.setVisibility(View.GONE);
                } else {
                    returnState.setVisibility(View.VISIBLE);
                    returnState.setText(getReturnStateLabel(trimText(item.getIs_return())));
                }
                ImageLoader.getInstance().displayImage(trimText(item.getPicture_url()), imageView);
                priceTextView.setText("￥" + PriceFormatter.formatPrice(item.getReal_pay()));
                countTextView.setText("x" + trimText(item.getAmount()));
                titleTextView.setText(trimText(item.getTitle()));
                // Only OverGuaranteePeriod orders show the rebate as already paid; all others show
                // it as pending.
                if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status)) {
                    rabateMoneyTextView.setText("已返" + PriceFormatter.formatPrice(item.getRebate_money()) + "元");
                } else {
                    rabateMoneyTextView.setText("待返" + PriceFormatter.formatPrice(item.getRebate_money()) + "元");
                }
                layout.addView(view);
            }
        }
    }

    /**
     * Draws one lookup result into the header, replacing any earlier result; a null item leaves
     * the current content untouched.
     */
    void fillOrderItem(HhyjOrderItemEntity item) {
        if (item != null) {
            this.checkContentLayout.removeAllViews();
            View itemView = LayoutInflater.from(this.activity).inflate(R.layout.hhyj_wait_rebate_item, null);
            LinearLayout bgLayout = itemView.findViewById(R.id.ll_item_root);
            bgLayout.setBackgroundColor(Color.WHITE);
            TextView orderNumTextView = itemView.findViewById(R.id.tv_wait_rebate_order_number);
            TextView orderStatusTextView = itemView.findViewById(R.id.btn_wait_rebate_order_status);
            TextView orderTitleTextView = itemView.findViewById(R.id.hhyj_tv_goods_count);
            TextView priceTextView = itemView.findViewById(R.id.tv_wait_rebate_order_money);
            TextView expainTextView = itemView.findViewById(R.id.hhyj_tv_explain);
            TextView orderTimeTextView = itemView.findViewById(R.id.tv_wait_rebate_order_time);
            TextView goDetailTextView = itemView.findViewById(R.id.hhyj_tv_go_detail);
            TextView goDeleteTextView = itemView.findViewById(R.id.hhyj_tv_go_delete);
            // Delete is never offered on a lookup result.
            goDeleteTextView.setVisibility(View.GONE);
            TextView rebateMoneyTextView = itemView.findViewById(R.id.tv_wait_rebate_money);
            TextView claimOrderTextView = itemView.findViewById(R.id.hhyj_tv_claim);
            LinearLayout childLayout = itemView.findViewById(R.id.hhyj_ll_child_item);
            orderNumTextView.setText("订单号:" + trimText(item.getOrder_id()));
            orderStatusTextView.setText(getStatusLabel(trimText(item.getOrder_status())));
            orderTitleTextView.setText("共" + trimText(item.getTotal()) + "件商品");
            // The not-rebated count is read with the price parser, so "0" gives 0.0 and hides the
            // note, while "2" shows "(2件不返现)".
            if (PriceFormatter.parsePrice(item.getNot_rebate_number()) < 1.0f) {
                expainTextView.setVisibility(View.GONE);
            } else {
                expainTextView.setVisibility(View.VISIBLE);
                expainTextView.setText("(" + trimText(item.getNot_rebate_number()) + "件不返现)");
            }
            priceTextView.setText("￥" + PriceFormatter.formatPrice(trimText(item.getOrder_price())));
            rebateMoneyTextView.setText("￥" + PriceFormatter.formatPrice(trimText(item.getRabate_price())));
            orderTimeTextView.setText(getOrderTimeLabel(trimText(item.getOrder_status()), item));
            fillChildItems(childLayout, item.getChildOrderInfoList(), trimText(item.getOrder_status()));
            // The detail link is hidden once the order is past its guarantee period.
            if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(trimText(item.getOrder_status()))) {
                goDetailTextView.setVisibility(View.GONE);
            } else {
                goDetailTextView.setVisibility(View.VISIBLE);
            }
            claimOrderTextView.setVisibility(View.VISIBLE);
            // The claim listener gets the item and this button so a claim can update the button it
            // came from.
            claimOrderTextView.setOnClickListener(new TrackOrderItemTrackClickListener(this, item, claimOrderTextView));
            goDetailTextView.setOnClickListener(new TrackOrderRetryClickListener(this));
            this.checkContentLayout.addView(itemView);
        }
    }

    /**
     * Shows the loading indicator, then asks for the unclaimed order matching orderNum for the
     * current user; the reply is parsed as HhyjTrackOrderEntity and given to
     * TrackOrderResponseCallback with contentView.
     */
    void queryTrackOrder(String orderNum, TextView contentView) {
        showLoading();
        this.dataHelper.getUnclaimedOrder(MoccaPreferences.UserStateData.getUser_id(), orderNum, new RequestBuilder().setResponseClass(HhyjTrackOrderEntity.class).setCallback(new TrackOrderResponseCallback(this, contentView)));
    }

    /**
     * Claims orderId for the current user; the reply is parsed as HhyjBaseEntity, and the callback
     * receives both views and the id so it can update them afterwards.
     */
    void claimRebate(String orderId, TextView claimOrderTextView, TextView promationView) {
        showLoading();
        this.dataHelper.claimOrder(MoccaPreferences.UserStateData.getUser_id(), orderId, new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new TrackOrderStatusCallback(this, claimOrderTextView, promationView, orderId)));
    }

    /**
     * Any value other than "START" or "FINISH", including null, counts as no return.
     */
    private String getReturnStateLabel(String returnState) {
        if ("START".equals(returnState)) {
            return "开始退货";
        }
        if ("FINISH".equals(returnState)) {
            return "退货完成";
        }
        return "没有退货";
    }

    /**
     * Builds the header view and binds its widgets; initViews calls it after the list exists so
     * PullRecyclerHelper can attach it.
     */
    private void initHeader() {
        this.headerView = new BannerContainerView(this.activity, R.layout.hhyj_header_track_order);
        this.trackLayout = this.headerView.findViewById(R.id.hhyj_ll_order_track);
        this.trackLayout.setBackgroundColor(Color.WHITE);
        this.trackInput = this.headerView.findViewById(R.id.hhyj_et_track);
        // Prefills the search box with the stored clipboard order id only when the ScreenSize flag
        // is set.
        if (ScreenSize.autoFillOrderId) {
            this.trackInput.setText(MoccaPreferences.clipOrderId.get());
        }
        this.checkOrderButton = this.headerView.findViewById(R.id.hhyj_tv_check_order);
        this.checkContentLayout = this.headerView.findViewById(R.id.hhyj_ll_check_content);
        this.rebateTitleLayout = this.headerView.findViewById(R.id.hhyj_ll_rebate_title);
        this.rebateTitleLayout.setBackgroundColor(Color.WHITE);
        this.promationView1 = this.headerView.findViewById(R.id.hhyj_promation_view1);
        this.promationView2 = this.headerView.findViewById(R.id.hhyj_promation_view2);
        this.promationView1.setVisibility(View.GONE);
        this.claimPromationView = this.headerView.findViewById(R.id.hhyj_tv_claim_promation);
        this.includePromationView = this.headerView.findViewById(R.id.hhyj_include_promation);
        this.promationText = this.headerView.findViewById(R.id.hhyj_tv_promation);
        this.closeImage = this.headerView.findViewById(R.id.hhyj_iv_close);
        SelfTagHandler tagHandler = new SelfTagHandler();
        tagHandler.setClickListener(new TrackOrderTipsListener2(this));
        this.promationText.setText(Html.fromHtml(getString(R.string.hhyj_track_promation)));
        // Passing tagHandler with the HTML lets custom tags in the string resource react to clicks
        // through TrackOrderTipsListener2.
        this.promationText.setText(Html.fromHtml(getString(R.string.hhyj_track_promation), null, tagHandler));
        this.promationText.setClickable(true);
        // LinkMovementMethod is what lets clickable spans in the text receive taps.
        this.promationText.setMovementMethod(LinkMovementMethod.getInstance());
        this.closeImage.setOnClickListener(new TrackOrderRefreshClickListener(this));
        this.checkOrderButton.setOnClickListener(new TrackOrderSearchClickListener(this));
    }

    /**
     * Collapses the promotion strip by animating scaleY from 1 to 0 over 150 ms;
     * TrackOrderAnimatorListener handles the animation events.
     */
    final void hidePromation() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this.includePromationView, "scaleY", new float[]{1.0f, 0.0f});
        anim.addListener(new TrackOrderAnimatorListener(this));
        anim.setDuration(150L);
        // A pivot at y = 0 keeps the top edge fixed, so the strip shrinks upward instead of toward
        // its middle.
        this.includePromationView.setPivotY(0.0f);
        this.includePromationView.invalidate();
        anim.start();
    }

    // False when the clipboard order id matches one of the first three loaded orders.
    final boolean isClipOrderAbsent() {
        // Stays true for a null or empty list; once a match sets it to false, later indices cannot
        // set it back.
        boolean clipOrderAbsent = true;
        if (!(this.orderItems == null || this.orderItems.size() <= 0)) {
            for (int i = 0; i < this.orderItems.size(); i++) {
                // Indices from 3 on keep the current value, so a match at index 1 gives false,
                // while a match only at index 3 gives true.
                clipOrderAbsent = (i >= 3 || !MoccaPreferences.clipOrderId.get().equals(this.orderItems.get(i).getOrder_id())) ? clipOrderAbsent : false;
            }
        }
        return clipOrderAbsent;
    }

    @Override
    protected void readArguments() {
        // The validator is created here because onResume uses it to check clipboard text.
        this.validator = new InputValidator(this.activity);
        if (getArguments() != null && getArguments().containsKey("title")) {
            this.orderTitle = getArguments().getString("title");
        }
        Log.i("HhyjOrderListFragment", "title--->" + this.orderTitle);
    }

    /**
     * Registers TrackOrderItemsLogCallback with the shared HhyjOrderContainer, then opens the
     * my-orders page in H5 mode through AlibcTrade.show; TrackOrderTradeCallback receives the
     * trade result, and type is not read.
     */
    public void openOrdersPage(int type) {
        HhyjOrderContainer.getInstance().setGotOrderItems(new TrackOrderItemsLogCallback(this), false);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "YOUR_ISV_CODE");
        exParams.put("alibaba", "阿里巴巴");
        AlibcTrade.show(this.activity, new AlibcMyOrdersPage(0, false), alibcShowParams, null, exParams, new TrackOrderTradeCallback(this));
    }

    @Override
    protected void setupViews() {
        // Set before calling super so the base setup starts from the first page.
        this.pageIndex = 1;
        super.setupViews();
    }

    @Override
    protected void initListeners() {
        // orderAdapter must already exist, so createAdapter has to have run before this.
        this.orderAdapter.setListener(new TrackOrderItemClickListener(this));
    }

    @Override
    protected BaseListAdapter createAdapter() {
        this.orderAdapter = new WaitRebateOrderAdapter(this.activity, "track");
        return this.orderAdapter;
    }

    @Override
    protected void loadData() {
        // Requests page pageIndex of the user's orders, 6 per page; the reply is parsed as
        // HhyjWaitRebateOrderListEntity and handled by TrackOrderWaitRebateCallback.
        this.dataHelper.getAllOrderList("" + this.pageIndex, "6", MoccaPreferences.UserStateData.getUser_id(), new RequestBuilder().setResponseClass(HhyjWaitRebateOrderListEntity.class).setCallback(new TrackOrderWaitRebateCallback(this)));
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 5 dp of vertical spacing between rows, converted to pixels for this screen.
        this.recyclerView.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.VERTICAL, AppHelper.dpToPx(this.activity, 5.0f)));
        // The header is built only after the base views are ready, and then attached through
        // PullRecyclerHelper.
        super.initViews();
        initHeader();
        PullRecyclerHelper.setupWithHeader(this.recyclerView, this.headerView);
    }

    protected void showEmptyState() {
        this.orderAdapter.showEmptyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first clipboard item is read; an empty clip or text-less first item changes
        // nothing.
        ClipData clip = ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item clipItem = clip.getItemAt(0);
            if (clipItem.getText() == null) {
                return;
            }
            String clipBoardText = trimText(clipItem.getText().toString());
            // The trimmed text is stored only when the validator accepts it, the user is logged in
            // and it differs from the stored id, so each new value is stored once.
            if (this.validator.isBankCardNumber(clipBoardText) && MoccaPreferences.IsLogin.get().booleanValue() && !clipBoardText.equals(MoccaPreferences.clipOrderId.get())) {
                Log.i("HhyjOrderListFragment", "cliptext--->" + clipItem.getText().toString().trim());
                MoccaPreferences.clipOrderId.put(clipBoardText);
                // trackInput is null until initHeader has run, so only the stored value is updated
                // before then.
                if (this.trackInput != null) {
                    this.trackInput.setText(MoccaPreferences.clipOrderId.get());
                }
            }
        }
    }
}
