/*
 * Logs each delivered order item with its index, number and status, then returns false. Unlike
 * TrackAutoOrderItemsCallback, it stores nothing on the fragment.
 */
package com.raltelor.sdk.connector.fragment;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.List;

class TrackOrderItemsLogCallback implements HhyjOrderContainer.GotOrderItems {
    final HhyjTrackOrderFragment fragment;

    TrackOrderItemsLogCallback(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> items) {
        int ind = 0;
        for (TaobaoOrderItem taobaoOrderItem : items) {
            Log.i("gotorderitem--" + ind + "--->", "ordernumber===>" + taobaoOrderItem.getOrderNumber() + "orderstatus===>" + taobaoOrderItem.getOrderStatus());
            ind++;
        }
        return false;
    }
}
