/*
 * Runnable that reads the current order item from the shared trade notifier and shows the matching
 * unpaid or paid dialog on the web activity; any other status shows nothing.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.activitycallback.HhyjTradeNotifier;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

class OrderStatusTask implements Runnable {
    final AliTradeOrderCallback owner;

    OrderStatusTask(AliTradeOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The status is switched on directly, so the notifier must already hold an order item when
        // this runs.
        TaobaoOrderItem taobaoOrderItem = HhyjTradeNotifier.getInstance().getOrderItem();
        switch (taobaoOrderItem.getOrderStatus()) {
            case WaitingForPaymeny:
                //显示待支付框架
                owner.webActivity.showUnpaidDialog();
                break;
            case PaymentIsDone:
                //显示已经支付框
                owner.webActivity.showPaidDialog();
                break;
            default:
                break;
        }
    }
}
