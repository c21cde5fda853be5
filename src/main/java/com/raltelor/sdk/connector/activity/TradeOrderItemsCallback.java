/*
 * Takes the orders found after a trade and logs each one with its position. It then submits the
 * first order's trimmed number through the activity's static submitOrderInfo, passing the
 * activity's own activity field.
 */
package com.raltelor.sdk.connector.activity;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;
import com.raltelor.sdk.connector.utils.AppHelper;

import java.util.List;

class TradeOrderItemsCallback implements HhyjOrderContainer.GotOrderItems {
    final HhyjAliSdkWebViewActivity activity;

    TradeOrderItemsCallback(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean gotOrderItem(List<TaobaoOrderItem> orderItems) {
        int i = 0;
        for (TaobaoOrderItem item : orderItems) {
            // The counter exists only to tag each log line with the item's position.
            Log.i("gotorderitem--1-1--" + i + "--->", "ordernumber===>" + item.getOrderNumber() + "orderstatus===>" + item.getOrderStatus());
            i++;
        }
        // Only the first order is submitted; the rest are only logged.
        if (orderItems != null && orderItems.size() >= 1) {
            HhyjAliSdkWebViewActivity.submitOrderInfo(this.activity.activity, AppHelper.trimOrEmpty(orderItems.get(0).getOrderNumber()));
        }
        return false;
    }
}
