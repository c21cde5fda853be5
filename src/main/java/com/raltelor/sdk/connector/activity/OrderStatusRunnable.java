/*
 * Runnable that reads the current order item from the shared trade notifier singleton and shows
 * the host web activity's unpaid or paid dialog according to its status; any other status shows
 * nothing.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.activitycallback.HhyjTradeNotifier;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

class OrderStatusRunnable implements Runnable {

    final AliTradeOrderCallback host;

    OrderStatusRunnable(AliTradeOrderCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        HhyjTradeNotifier notifier = HhyjTradeNotifier.getInstance();
        TaobaoOrderItem orderItem = notifier.getOrderItem();
        // The order item and its status must be non-null here, since both are used without a
        // check.
        switch (orderItem.getOrderStatus()) {
            case WaitingForPaymeny:
                host.webActivity.showUnpaidDialog();
                break;
            case PaymentIsDone:
                host.webActivity.showPaidDialog();
                break;
        }
    }
}
