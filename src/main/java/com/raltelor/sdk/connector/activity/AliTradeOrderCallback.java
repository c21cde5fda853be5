/*
 * Receives order events from the trade web page. Paid and cancelled orders are handled the same
 * way: an OrderStatusTask is posted to the activity's main handler whenever the order's status
 * differs from the last one shown. Full order lists are declined with false.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.activitycallback.GotOrderItems;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;
import com.raltelor.sdk.connector.utils.HhyjDefines;

import java.util.List;

/**
 * 订单详情页上的订单: 按付款状态弹出待付款/已付款提示
 */
class AliTradeOrderCallback implements GotOrderItems {
    final AliTradeWebviewActivity webActivity;
    private HhyjDefines.OrderStatus shownStatus;

    AliTradeOrderCallback(AliTradeWebviewActivity aliTradeWebviewActivity) {
        this.webActivity = aliTradeWebviewActivity;
    }

    @Override
    public void paiedOrderItem(TaobaoOrderItem orderItem) {
        showOrderStatus(orderItem);
    }

    @Override
    public void cancelOrderItem(TaobaoOrderItem orderItem) {
        showOrderStatus(orderItem);
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> orderItems) {
        return false;
    }

    // 同一付款状态的提示只弹一次
    private void showOrderStatus(TaobaoOrderItem orderItem) {
        // shownStatus starts as null, so the first non-null status always posts. The statuses A,
        // A, B post twice. A null status on the first call posts nothing.
        if (orderItem.getOrderStatus() != shownStatus) {
            shownStatus = orderItem.getOrderStatus();
            webActivity.mainHandler.post(new OrderStatusTask(this));
        }
    }
}
