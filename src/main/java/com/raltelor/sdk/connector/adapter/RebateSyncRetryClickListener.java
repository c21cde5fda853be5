/*
 * Click handler set on each child goods row. It mirrors RebateSyncClickListener, but registers a
 * RetryOrderItemLogger through the one-argument setGotOrderItems before opening the orders page.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class RebateSyncRetryClickListener implements View.OnClickListener {
    final WaitRebateOrderAdapter adapter;

    RebateSyncRetryClickListener(final WaitRebateOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // When getNetworkType returns 0, only the network error toast is shown and no page opens.
        if (AppHelper.getNetworkType(adapter.context) == 0) {
            ToastHelper.showNetworkErrorToast(adapter.context);
        } else {
            HhyjOrderContainer.getInstance().setGotOrderItems(new RetryOrderItemLogger(this));
            adapter.openMyOrders(0);
        }
    }
}
