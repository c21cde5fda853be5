/*
 * RecyclerView adapter that renders one card per order from the items list, plus a loading/empty
 * panel inside each card driven by loadState. In placeholder mode it reports a single row whose
 * card body is hidden, so only the panel shows. Each bound card fills in the order number, status,
 * count, prices, a status-dependent time line and one inflated view per child order. Cards in the
 * unfiltered list ("none") also get a delete button, shown only for orders outside the five active
 * statuses. showDeleteDialog, requestDelete and removeItemAt cover confirming, sending and
 * applying a deletion by position.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderChildItemEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ConfirmDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HhyjRenLingSuccessListAdapter extends BaseListAdapter<HhyjOrderItemEntity> {

    /**
     * Key/value pairs for the extra parameters of openMyOrders: PLATFORM_KEY maps to
     * PLATFORM_VALUE, and PLATFORM_TOKEN maps to PLATFORM_STRING.
     */
    private String PLATFORM_KEY = "isv_code";
    private String PLATFORM_TOKEN = "alibaba";
    private String PLATFORM_VALUE = "YOUR_ISV_CODE";
    private String PLATFORM_STRING = "阿里巴巴";

    /**
     * Set by the constructor; only the value "none" makes onBindViewHolder wire the delete button.
     */
    private String orderFilter = "none";
    /**
     * Selects what the panel in each card shows; setLoadState does not notify, so a new state
     * appears only when rows are next bound.
     */
    private LoadState loadState = LoadState.LoadSuccess;
    /**
     * When true, getItemCount returns 1 and binding skips every order field.
     */
    private boolean showPlaceholder;
    /**
     * Text copied by copyOrderNumber, set through setOrderNumber.
     */
    private String orderNumber = "";

    public HhyjRenLingSuccessListAdapter(Context context, String type) {
        showPlaceholder = false;
        this.context = context;
        this.orderFilter = type;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Enabling refreshes immediately; disablePlaceholder does not, so callers must refresh the
     * list themselves to see the change.
     */
    public void enablePlaceholder() {
        showPlaceholder = true;
        notifyDataSetChanged();
    }
    
    public void disablePlaceholder() {
        showPlaceholder = false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder is also stored in the viewHolder field, which therefore points at the
        // most recently created holder.
        viewHolder = new RenLingOrderViewHolder(this, inflater.inflate(R.layout.hhyj_renling_item, parent, false));
        return viewHolder;
    }

    /**
     * 获取各种状态对应的订单时间
     */
    private String getOrderTimeText(String state, HhyjOrderItemEntity orderItemsBean) {
        // Confirmed-receipt and past-guarantee orders show the receipt date cut to day precision.
        // Every other status, unknown ones included, shows the creation time cut to minutes, so a
        // "yyyy-MM-dd HH:mm:ss" value loses its seconds.
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(state)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getOrder_create_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(state)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getOrder_create_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(state)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getOrder_create_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(state)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getConfirm_receipt_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(state)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getConfirm_receipt_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(state)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getOrder_create_time()),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
        return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(orderItemsBean.getOrder_create_time()),
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
    }

    /**
     * 获取退货状态*
     */
    private String getRefundStateText(String state) {
        // Maps the child return flag: "START" gives the in-progress text, "FINISH" the finished
        // text, and any other value, empty included, the no-return text that bindChildOrders
        // compares against.
        if ("START".equals(state)) {
            return "开始退货";
        } else if ("FINISH".equals(state)) {
            return "退货完成";
        }
        return "没有退货";

    }

    /**
     * A null or empty list only triggers a refresh; otherwise the entry at position is looked up,
     * removed by object, and the whole list is redrawn.
     */
    void removeItemAt(int position) {
        if (items == null || items.size() < 1) {
            notifyDataSetChanged();
            return;
        }
        HhyjOrderItemEntity entity = items.get(position);
        items.remove(entity);
        notifyDataSetChanged();
    }

    /**
     * 删除某一条订单*
     */
    public void requestDelete(String orderId, final int position) {
        // Sends the delete with the stored user id; the response is parsed as HhyjBaseEntity, and
        // the callback receives this adapter and the position given here.
        ApiService service = new ApiService(context);
        service.deleteOrder(MoccaPreferences.UserStateData.getUser_id(), orderId, new
                RequestBuilder()
                        .setResponseClass(HhyjBaseEntity.class)
                        .setCallback(new RenLingOrderResponseCallback(this, position)));
    }

    /**
     * 没有认领到订单时, "复制订单号"复制的订单号
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        RenLingOrderViewHolder orderHolder = (RenLingOrderViewHolder) holder;
        // The panel is set before the placeholder check, so it applies to every bound row,
        // including the placeholder row.
        updateFooter(loadState, orderHolder);

        if (!showPlaceholder) {

            // Only reached outside placeholder mode, where position indexes items directly.
            final HhyjOrderItemEntity orderItemsBean = items.get(position);

            // A null entry stops binding here, after the panel has already been set.
            if (orderItemsBean == null) return;

            orderHolder.orderNumberText.setText("订单号:" + trimOrEmpty(orderItemsBean.getOrder_id()));


            // Confirmed-receipt orders show the rebate time followed by the withdrawable label
            // instead of a status name.
            if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(trimOrEmpty(orderItemsBean.getOrder_status()))) {
                orderHolder.statusText.setText(trimOrEmpty(orderItemsBean.getRebate_time()) + "可提现");
            } else {
                orderHolder.statusText.setText(getOrderStatusText(trimOrEmpty(orderItemsBean.getOrder_status())));

            }

            String orderTotalText = trimOrEmpty(orderItemsBean.getTotal());
            orderHolder.goodsCountText.setText("共" + orderTotalText + "件商品");


            // The not-rebated count is parsed as a number. Below 1, for example 0, the note is
            // hidden; otherwise it shows the trimmed raw string, so a count of "2" reads
            // "(2件不返现)".
            float notRebateCount = PriceFormatter.parsePrice(orderItemsBean.getNot_rebate_number());
            if(notRebateCount < 1) {
                orderHolder.explainText.setVisibility(View.GONE);
            } else {
                orderHolder.explainText.setVisibility(View.VISIBLE);
                orderHolder.explainText.setText("(" + trimOrEmpty(orderItemsBean.getNot_rebate_number()) + "件不返现)");

            }

            // Both amounts are trimmed, passed through PriceFormatter and prefixed with a yuan
            // sign.
            orderHolder.moneyText.setText("￥" + PriceFormatter.formatPrice(trimOrEmpty(orderItemsBean.getOrder_price())));

            orderHolder.rebateMoneyText.setText("￥" + PriceFormatter.formatPrice(trimOrEmpty(orderItemsBean.getRabate_price())));

            orderHolder.timeText.setText(getOrderTimeText(trimOrEmpty(orderItemsBean.getOrder_status()), orderItemsBean));
            // The status string is passed on so each child row can choose between the rebated and
            // the pending rebate text.
            bindChildOrders(orderHolder.childItemLayout, orderItemsBean.getChildOrderInfoList(), trimOrEmpty(orderItemsBean.getOrder_status()));

            // Delete is wired only for the unfiltered list; under other filters the button's
            // visibility and listener are not touched here.
            if ("none".equals(orderFilter)) {
                if (isInvalidStatus(trimOrEmpty(orderItemsBean.getOrder_status()))) {
                    orderHolder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    orderHolder.deleteButton.setVisibility(View.GONE);
                }


                // The listener receives the item and its position at bind time.
                orderHolder.deleteButton.setOnClickListener(new RenLingOrderDeleteClickListener(this, orderItemsBean, position));
            }
            orderHolder.detailButton.setOnClickListener(new GetOrderClickListener(this));
            orderHolder.itemRoot.setOnClickListener(new WaitOrderItemClickListener(this, position, orderItemsBean));
        }

    }

    /*
    * 绑定子节点
    * */
    private void bindChildOrders(LinearLayout childItemLayout, List<HhyjOrderChildItemEntity> childOrderInfoList, String orderStatus) {
        // Old child views are dropped first because holders are recycled and would otherwise
        // collect rows from earlier orders.
        childItemLayout.removeAllViews();
        // A null or empty child list leaves the container empty.
        if (childItemLayout == null || childOrderInfoList == null || childOrderInfoList.size() < 1) {
            return;
        }
        for (int i = 0; i < childOrderInfoList.size(); i++) {
            HhyjOrderChildItemEntity childOrder = childOrderInfoList.get(i);
            // Inflated without a parent, so the root layout parameters of the item layout are not
            // applied; addView below supplies defaults.
            View view = LayoutInflater.from(context).inflate(R.layout.hhyj_layout_wait_rebate_item, null);
            ImageView mRebateGoodsIcon = view.findViewById(R.id.iv_wait_rebate_order_icon);
            TextView mRebateGoodsPrice = view.findViewById(R.id.hhyj_tv_goods_price);
            TextView mRebateGoodsCount = view.findViewById(R.id.hhyj_tv_goods_count_x);
            TextView mRebateGoodsTitle = view.findViewById(R.id.tv_wait_rebate_order_title);
            TextView mRebateMoney = view.findViewById(R.id.tv_wait_rebate_order_backmoney);
            TextView mRebateState = view.findViewById(R.id.hhyj_child_order_state);



            view.setOnClickListener(new RefreshOrderClickListener(this));

            String returnGoodsState = getRefundStateText(trimOrEmpty(childOrder.getIs_return()));
            // Relies on the exact fallback text of getRefundStateText; the two strings must change
            // together, or the label stays visible for children without returns.
            if("没有退货".equals(returnGoodsState)){
                mRebateState.setVisibility(View.GONE);
            } else {
                mRebateState.setVisibility(View.VISIBLE);
                mRebateState.setText(getRefundStateText(trimOrEmpty(childOrder.getIs_return())));
            }

            ImageLoader.getInstance().displayImage(trimOrEmpty(childOrder.getPicture_url()), mRebateGoodsIcon);
            mRebateGoodsPrice.setText("￥" + PriceFormatter.formatPrice(childOrder.getReal_pay()));
            mRebateGoodsCount.setText("x" + trimOrEmpty(childOrder.getAmount()));
            mRebateGoodsTitle.setText(trimOrEmpty(childOrder.getTitle()));
            /*已返利*/
            if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(orderStatus)) {
                mRebateMoney.setText("已返" + PriceFormatter.formatPrice(childOrder.getRebate_money()) + "元");
            } else {/*待返利*/
                mRebateMoney.setText("待返" + PriceFormatter.formatPrice(childOrder.getRebate_money()) + "元");
            }

            childItemLayout.addView(view);
        }

    }

    /**
     * Runs for every bound row. It first sets the card body and panel from the placeholder flag,
     * then the switch may override the panel. LoadSuccess hides the panel even in placeholder
     * mode, and LoadNoNetWork keeps whatever the first step set.
     */
    public void updateFooter(LoadState footerState, RenLingOrderViewHolder orderHolder) {

        if (showPlaceholder) {
            orderHolder.itemRoot.setVisibility(View.GONE);
            orderHolder.loadLayout.setVisibility(View.VISIBLE);
        } else {
            orderHolder.itemRoot.setVisibility(View.VISIBLE);
            orderHolder.loadLayout.setVisibility(View.GONE);
        }

        switch (footerState) {
            case Loading:
                // Loading shows the spinner and hides the failure view inside the panel.
                orderHolder.loadLayout.setVisibility(View.VISIBLE);
                orderHolder.loadingLayout.setVisibility(View.VISIBLE);
                orderHolder.loadFailLayout.setVisibility(View.GONE);
                break;
            case LoadSuccess:
                orderHolder.loadLayout.setVisibility(View.GONE);
                break;
            case LoadNoData:
                orderHolder.loadLayout.setVisibility(View.VISIBLE);
                orderHolder.loadingLayout.setVisibility(View.GONE);
                orderHolder.loadFailLayout.setVisibility(View.VISIBLE);
                orderHolder.confirmText.setTag(orderHolder.loadLayout);
                orderHolder.confirmText.setOnClickListener(new HideViewClickListener(this));
                orderHolder.copyText.setOnClickListener(new CopyOrderNumberClickListener(this));
                break;
            case LoadNoNetWork:
                break;
            default:
                orderHolder.loadLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the Baichuan my-orders page as H5 with the two extra parameters, and results go to a
     * RenLingTradeCallback for this adapter. context must be an Activity, or the cast fails with
     * ClassCastException.
     */
    public void openMyOrders(int position) {

        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        Map<String,String> exParams = new HashMap<String, String>();
        exParams.put(PLATFORM_KEY, PLATFORM_VALUE);
        exParams.put(PLATFORM_TOKEN, PLATFORM_STRING);
        AlibcMyOrdersPage alibcMyOrdersPage = new AlibcMyOrdersPage(0, false);
        AlibcTrade.show((Activity)context, alibcMyOrdersPage, alibcShowParams, null, exParams, new RenLingTradeCallback(this));
    }

    @Override
    public int getItemCount() {
        return showPlaceholder ? 1 : items.size();
    }


    /**
     * Copies orderNumber to the clipboard and confirms with a long toast; with a null context,
     * nothing happens.
     */
    public void copyOrderNumber() {
        if (context != null) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(orderNumber);
            Toast.makeText(context, "复制成功~~", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 获取订单状态文字*
     */
    private String getOrderStatusText(String state) {
        // Six known statuses get their own label; any other value, empty included, falls back to
        // the expired label.
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(state)) {
            return "等待付款";
        } else if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(state)) {
            return "付款完成";
        } else if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(state)) {
            return "退货中";
        } else if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(state)) {
            return "确认收货";
        } else if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(state)) {
            return "已返利";
        } else if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(state)) {
            return "交易关闭";
        }
        return "已失效";
    }

    /**
     * Returns true for every status other than the five active ones, so cancelled, unknown and
     * empty statuses all count as invalid and show the delete button.
     */
    private boolean isInvalidStatus(String state) {
        boolean isWaitingForPayment = HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(state);
        boolean isPaid = HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(state);
        boolean isReturning = HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(state);
        boolean isReceiptConfirmed = HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(state);
        boolean isRebated = HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(state);

        return !(isWaitingForPayment || isPaid || isReturning || isReceiptConfirmed || isRebated);

    }

    /**
     * Builds a confirmation dialog saying the order is closed; confirming hands the order id and
     * position to DeleteOrderConfirmListener, and cancelling uses NoOpActionListener.
     */
    public void showDeleteDialog(final int taobaoCode, String orderId, int position) {
        ConfirmDialog deleteDialog = new ConfirmDialog(context,
                R.layout.hhyj_dialog_meishichina, R.style.hhyjProgressHUD);
        deleteDialog.setMessage("此订单已关闭！")
                .setPositiveButton("确认删除", new DeleteOrderConfirmListener(this, orderId, position))
                .setNegativeButton("取消删除", new NoOpActionListener(this)).show();

    }

    /**
     * Panel states read by updateFooter; LoadNoNetWork changes nothing there.
     */
    public enum LoadState {
        Loading,//正在加载
        LoadSuccess,//加载成功
        LoadNoData,
        LoadNoNetWork


    }
}
