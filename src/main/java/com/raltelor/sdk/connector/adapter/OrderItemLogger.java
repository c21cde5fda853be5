/*
 * Receiver that RebateSyncClickListener registers with HhyjOrderContainer. For each received order
 * item it writes one info log line with a running index, the order number and the status, and then
 * returns false.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.List;

class OrderItemLogger implements HhyjOrderContainer.GotOrderItems {
    final RebateSyncClickListener parent;

    OrderItemLogger(final RebateSyncClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean gotOrderItem(final List<TaobaoOrderItem> items) {
        // The index counts from 0 in list order.
        int index = 0;
        for (TaobaoOrderItem item : items) {
            Log.i("gotorderitem--" + (index++) + "--->", "ordernumber===>" + item.getOrderNumber() + "orderstatus===>" + item.getOrderStatus());
        }
        return false;
    }
}
