/*
 * Receives the order items delivered after the fetch button is pressed. It logs each order number
 * and status with its index, then replaces the fragment's selectedOrders with a new list holding
 * all the items, and returns true to HhyjOrderContainer.
 */
package com.raltelor.sdk.connector.fragment;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.ArrayList;
import java.util.List;

class TrackAutoOrderItemsCallback implements HhyjOrderContainer.GotOrderItems {
    final TrackAutoFetchOrdersClickListener clickListener;

    TrackAutoOrderItemsCallback(TrackAutoFetchOrdersClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> items) {
        int ind = 0;
        for (TaobaoOrderItem taobaoOrderItem : items) {
            Log.i("gotorderitem--" + ind + "--->", "ordernumber===>" + taobaoOrderItem.getOrderNumber() + "orderstatus===>" + taobaoOrderItem.getOrderStatus());
            ind++;
        }
        // A new list is created instead of clearing the old one, so any reference to the previous
        // list keeps its old contents.
        this.clickListener.fragment.selectedOrders = new ArrayList<>();
        this.clickListener.fragment.selectedOrders.addAll(items);
        // TrackOrderItemsLogCallback returns false; what the return value means is decided by
        // HhyjOrderContainer.
        return true;
    }
}
