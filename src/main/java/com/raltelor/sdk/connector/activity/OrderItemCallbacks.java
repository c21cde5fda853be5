/*
 * Receives order items from the web view and stores the relevant one on the activity. The cancel
 * and paid callbacks record the given order when one is present, then open the order detail page.
 * The list callback logs every item and keeps one only when exactly one arrives.
 */
package com.raltelor.sdk.connector.activity;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.GotOrderItems;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.List;

class OrderItemCallbacks implements GotOrderItems {
    final HhyjAliSdkWebViewActivity activity;

    OrderItemCallbacks(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelOrderItem(TaobaoOrderItem order) {
        // A null order keeps the previously stored item, but the detail page still opens.
        if (order != null) {
            this.activity.orderItem = order;
            Log.i("gotorderitem-2-2-3--->", "ordernumber===>" + order.getOrderNumber() + "orderstatus===>" + order.getOrderStatus());
        }
        this.activity.openOrderDetail();
    }

    @Override
    public void paiedOrderItem(TaobaoOrderItem order) {
        if (order != null) {
            this.activity.orderItem = order;
            Log.i("gotorderitem-2-2-2--->", "ordernumber===>" + order.getOrderNumber() + "orderstatus===>" + order.getOrderStatus());
        }
        this.activity.openOrderDetail();
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> orderItems) {
        // The list must be non-null, since the loop reads it before any check.
        for (TaobaoOrderItem item : orderItems) {
            Log.i("gotorderitem-2-2-1--->", "ordernumber===>" + item.getOrderNumber() + "orderstatus===>" + item.getOrderStatus());
        }
        // With zero or several items, the stored order is left unchanged.
        if (orderItems.size() == 1) {
            this.activity.orderItem = orderItems.get(0);
        }
        return false;
    }
}
