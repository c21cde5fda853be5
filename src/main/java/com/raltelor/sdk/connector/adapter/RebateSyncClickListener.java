/*
 * Click handler for the row's detail button. Without a network it shows the network error toast;
 * otherwise it registers an OrderItemLogger with HhyjOrderContainer and then opens the orders
 * page.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class RebateSyncClickListener implements View.OnClickListener {
    final WaitRebateOrderAdapter adapter;

    RebateSyncClickListener(final WaitRebateOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // A network type of 0 is taken as offline here.
        if (AppHelper.getNetworkType(adapter.context) == 0) {
            ToastHelper.showNetworkErrorToast(adapter.context);
        } else {
            HhyjOrderContainer.getInstance().setGotOrderItems(new OrderItemLogger(this), false);
            adapter.openMyOrders(0);
        }
    }
}
