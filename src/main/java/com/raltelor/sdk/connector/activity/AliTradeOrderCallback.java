package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.activitycallback.GotOrderItems;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.List;

/**
 * 订单详情页上的订单: 按付款状态弹出待付款/已付款提示
 */
class AliTradeOrderCallback implements GotOrderItems {
    final AliTradeWebviewActivity webActivity;

    AliTradeOrderCallback(AliTradeWebviewActivity aliTradeWebviewActivity) {
        this.webActivity = aliTradeWebviewActivity;
    }

    @Override
    public void paiedOrderItem(TaobaoOrderItem orderItem) {
        showOrderStatus();
    }

    @Override
    public void cancelOrderItem(TaobaoOrderItem orderItem) {
        showOrderStatus();
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> orderItems) {
        return false;
    }

    private void showOrderStatus() {
        if (!webActivity.dialogShown) {
            webActivity.dialogShown = true;
            webActivity.mainHandler.post(new OrderStatusTask(this));
        }
    }
}
