/*
 * Binds pending-rebate orders to RecyclerView rows, each showing the order header, status, prices,
 * a time label and one inflated sub-row per child item. Binding creates small listener objects
 * that call back into the adapter. The delete button opens a closed-order dialog whose confirm
 * button calls cancelOrder, and its response callback then removes the row. The detail button and
 * the child rows open the orders page through openMyOrders. A no-data flag replaces the whole list
 * with a single placeholder row.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderChildItemEntity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ConfirmDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待返现订单适配器
 */
public class WaitRebateOrderAdapter extends BaseListAdapter<HhyjOrderItemEntity> {

    /**
     * Only the value "none" enables the delete-button logic in onBindViewHolder; the two-argument
     * constructor overrides it.
     */
    private String filterType="none";
    /**
     * When true, getItemCount reports a single row and every bind shows the placeholder instead of
     * order data.
     */
    private boolean mNoData = false;
    /**
     * The context must be an Activity, because openMyOrders and the response callback's refresh
     * both cast it.
     */
    public WaitRebateOrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public WaitRebateOrderAdapter(Context context, String type) {
        this(context);
        filterType = type;
    }

    /**
     * 没有订单时显示一行"没有订单"
     */
    public void showEmptyState() {
        // This only sets the flag; the adapter must still be notified elsewhere before the
        // placeholder appears.
        mNoData = true;
    }

    public void refresh() {
        // Clears the placeholder flag so rows come from items again; like showEmptyState, it does
        // not notify.
        mNoData = false;
    }

    @Override
    public int getItemCount() {
        // Example: with mNoData true and 5 items the count is 1; with it false the count is 5.
        return mNoData ? 1 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.hhyj_wait_rebate_item_app1, parent, false);
        // The new holder is also stored in the shared viewHolder field, which ends up holding the
        // last holder created.
        viewHolder = new WaitRebateViewHolder(this, v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaitRebateViewHolder viewHolder = (WaitRebateViewHolder) holder;
        // A recycled holder may have shown either state, so both roots are set explicitly in each
        // branch.
        if (mNoData) {
            viewHolder.itemRoot.setVisibility(View.GONE);
            viewHolder.noDataView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemRoot.setVisibility(View.VISIBLE);
            viewHolder.noDataView.setVisibility(View.GONE);
            final HhyjOrderItemEntity entity = items.get(position);
            // A null entity leaves the row visible with whatever text it held from an earlier
            // bind.
            if (entity != null) {

                viewHolder.orderNumberText.setText("订单号:" + trimOrEmpty(entity.getOrder_id()));
                // Confirmed-receipt orders show the rebate time followed by the withdrawable
                // suffix instead of a status name.
                if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(trimOrEmpty(entity.getOrder_status()))) {
                    viewHolder.statusText.setText(trimOrEmpty(entity.getRebate_time()) + "可提现");
                } else {
                    viewHolder.statusText.setText(describeStatus(trimOrEmpty(entity.getOrder_status())));
                }
                viewHolder.goodsCountText.setText("共" + trimOrEmpty(entity.getTotal()) + "件商品");


                // Example: a not-rebated count of "2" parses to 2.0, so the explain text reads
                // (2件不返现); "0" or any value below 1 hides it.
                if (PriceFormatter.parsePrice(entity.getNot_rebate_number()) < 1.0f) {
                    viewHolder.explainText.setVisibility(View.GONE);
                } else {
                    viewHolder.explainText.setVisibility(View.VISIBLE);
                    viewHolder.explainText.setText("(" + trimOrEmpty(entity.getNot_rebate_number()) + "件不返现)");
                }
                viewHolder.moneyText.setText("￥" + PriceFormatter.formatPrice(trimOrEmpty(entity.getOrder_price())));
                viewHolder.rebateMoneyText.setText(trimOrEmpty(entity.getRabate_price()));
                viewHolder.timeText.setText(buildTimeLabel(trimOrEmpty(entity.getOrder_status()), entity));
                fillChildItems(viewHolder.childItemContainer, entity.getChildOrderInfoList(),
                        trimOrEmpty(entity.getOrder_status()));


                // For any other filterType, neither the visibility nor the listener of the delete
                // button is touched, so it keeps what the layout or an earlier bind gave it.
                if ("none".equals(filterType)) {
                    if (isExpired(trimOrEmpty(entity.getOrder_status()))) {
                        viewHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.deleteButton.setVisibility(View.GONE);
                    }
                    viewHolder.deleteButton.setOnClickListener(new WaitRebateDeleteClickListener(this, entity, position));
                }

                // The detail button gets a fresh RebateSyncClickListener on every bind; that
                // listener does not depend on the entity.
                viewHolder.detailButton.setOnClickListener(new RebateSyncClickListener(this));

                // Position and entity are captured here. removeItemAt redraws the whole list,
                // which rebinds the rows and captures them again.
                viewHolder.itemRoot.setOnClickListener(new WaitRebateItemClickListener(this, position, entity));
            }
        }
    }

    /**
     * Maps an order status code to a display label; an empty or unrecognised status falls through
     * to 已失效.
     */
    private String describeStatus(final String status) {
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(status))
            return "等待付款";
        else
        if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(status))
            return "付款完成";
        else
        if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(status))
            return "退货中";
        else
        if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(status))
            return "确认收货";
        else
        if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status))
            return "已返利";
        else
        if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(status))
            return "交易关闭";
        else
            return "已失效";
    }

    // True for cancelled and invalid orders, which may be deleted
    private boolean isExpired(final String status) {
        // It returns true exactly for the statuses that describeStatus labels 交易关闭 or 已失效, so the
        // delete button shows for those rows.
        return !(HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(status)
                || HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(status)
                || HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(status)
                || HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(status)
                || HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status));
    }

    /**
     * Chooses which timestamp to show. Confirmed-receipt and over-guarantee-period orders show the
     * receipt time cut to the date; every other status shows the creation time with the seconds
     * dropped.
     */
    private String buildTimeLabel(final String status, final HhyjOrderItemEntity entity) {
        if (HhyjDefines.OrderStatus.WaitingForPaymeny.getValue().equals(status)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else
        if (HhyjDefines.OrderStatus.PaymentIsDone.getValue().equals(status)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else
        if (HhyjDefines.OrderStatus.AlreadyReturnGoods.getValue().equals(status)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else
        if (HhyjDefines.OrderStatus.ConfirmReceipt.getValue().equals(status)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getConfirm_receipt_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else
        if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(status)) {
            return "确认收货日期:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getConfirm_receipt_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else
        if (HhyjDefines.OrderStatus.OrderCancel.getValue().equals(status)) {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else {
            return "下单时间:" + TimeUtils.convertDateFormat(trimOrEmpty(entity.getOrder_create_time()), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Maps a child item's refund flag: START and FINISH get their own labels, and anything else,
     * including empty, maps to 没有退货.
     */
    private String describeRefund(final String refundState) {
        if ("START".equals(refundState))
            return "开始退货";
        else
        if ("FINISH".equals(refundState))
            return "退货完成";
        else
            return "没有退货";
    }

    /**
     * Rebuilds the child goods rows inside the holder's container on every bind.
     */
    private void fillChildItems(LinearLayout childItemLayout, List<HhyjOrderChildItemEntity> childItems, String orderStatus) {
        // Clearing first matters because holders are recycled; without it, child rows from earlier
        // orders would pile up.
        childItemLayout.removeAllViews();
        if (childItemLayout == null || childItems == null || childItems.size() < 1) {
            return;
        }

        // Each child gets its own inflated row view with no parent, appended in list order.
        for (HhyjOrderChildItemEntity childItem : childItems) {
            View convertView = LayoutInflater.from(context).inflate(
                    R.layout.hhyj_layout_wait_rebate_item_app1, null);

            ImageView orderIcon = convertView.findViewById(R.id.iv_wait_rebate_order_icon);
            TextView goodsPrice = convertView.findViewById(R.id.hhyj_tv_goods_price);
            TextView goodsCount = convertView.findViewById(R.id.hhyj_tv_goods_count_x);
            TextView title = convertView.findViewById(R.id.tv_wait_rebate_order_title);
            TextView backmoney = convertView.findViewById(R.id.tv_wait_rebate_order_backmoney);
            TextView refundState = convertView.findViewById(R.id.hhyj_child_order_state);

            // Tapping any child row runs the retry sync listener.
            convertView.setOnClickListener(new RebateSyncRetryClickListener(this));

            // The label is hidden when describeRefund returns its fallback text, so this string
            // must match the one returned there.
            if ("没有退货".equals(describeRefund(trimOrEmpty(childItem.getIs_return())))) {
                refundState.setVisibility(View.GONE);
            } else {
                refundState.setVisibility(View.VISIBLE);
                refundState.setText(describeRefund(trimOrEmpty(childItem.getIs_return())));
            }

            ImageLoader.getInstance().displayImage(trimOrEmpty(childItem.getPicture_url()), orderIcon);
            goodsPrice.setText("￥" + PriceFormatter.formatPrice(childItem.getReal_pay()));
            goodsCount.setText("x" + trimOrEmpty(childItem.getAmount()));
            title.setText(trimOrEmpty(childItem.getTitle()));
            if (HhyjDefines.OrderStatus.OverGuaranteePeriod.getValue().equals(orderStatus)) {
                backmoney.setText("  " + childItem.getRebate_money());
            } else {
                backmoney.setText("  " + childItem.getRebate_money());
            }
            childItemLayout.addView(convertView);
        }
    }

    /**
     * Removes the row's entity from items and redraws; it is called from the delete response
     * callback after a successful reply.
     */
    void removeItemAt(int position) {
        if (items != null && items.size() >= 1) {
            // The entity is looked up by position and then removed by object, which takes out the
            // first element equal to it.
            items.remove(items.get(position));
            // A full notifyDataSetChanged rebinds every row, so the listeners capture the shifted
            // positions again.
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the Alibc my-orders page in H5 mode through AlibcTrade; results go to
     * MyOrdersTradeCallback, which ignores them.
     */
    public void openMyOrders(int taobaoCode) {

        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);

        Map<String, String> exParams = new HashMap<String, String>();
        exParams.put("isv_code", "YOUR_ISV_CODE");
        exParams.put("alibaba", "阿里巴巴");

        AlibcMyOrdersPage orderPage = new AlibcMyOrdersPage(0,
                false);
        AlibcTrade.show((Activity) context, orderPage, showParams, null, exParams, new MyOrdersTradeCallback(this));

    }

    /**
     * Shows a confirmation dialog. Confirming runs CancelConfirmListener, which calls cancelOrder
     * with the same order id and position; cancelling does nothing.
     */
    public void showClosedOrderDialog(int taobaoCode, String orderId, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context,
                R.layout.hhyj_self_dialog, R.style.hhyjProgressHUD)
                .setMessage("此订单已关闭！")
                .setPositiveButton("确认", new CancelConfirmListener(this, orderId, position))
                .setNegativeButton("取消", new DialogDismissListener(this));
        confirmDialog.show();
    }

    /**
     * Sends a delete request for the order under the stored user id. The reply is parsed as
     * HhyjBaseEntity and handled by CancelOrderResponseCallback for this position.
     */
    public void cancelOrder(String orderId, final int position) {
        ApiService apiService = new ApiService(context);
        String userId = MoccaPreferences.UserStateData.getUser_id();
        apiService.deleteOrder(userId, orderId,
                new RequestBuilder()
                        .setResponseClass(HhyjBaseEntity.class)
                        .setCallback(new CancelOrderResponseCallback(this, position)));
    }

}
