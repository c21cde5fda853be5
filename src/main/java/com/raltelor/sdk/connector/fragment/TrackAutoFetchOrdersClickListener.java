/*
 * On click, checks connectivity. When the network type is 0 it only shows a toast. Otherwise it
 * registers a TrackAutoOrderItemsCallback with HhyjOrderContainer and opens the orders view at
 * index 0.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class TrackAutoFetchOrdersClickListener implements View.OnClickListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoFetchOrdersClickListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.getNetworkType(this.fragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(this.fragment.activity);
        } else {
            // The flag is set and the callback registered before openMyOrders, so order items
            // delivered through HhyjOrderContainer reach TrackAutoOrderItemsCallback.
            ScreenSize.waitingForResult = true;
            HhyjOrderContainer.getInstance().setGotOrderItems(new TrackAutoOrderItemsCallback(this), true);
            this.fragment.openMyOrders(0);
        }
    }
}
