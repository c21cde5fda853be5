/*
 * On click, opens the orders page at index 0, or only shows the network toast when the network
 * type is 0.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class TrackOrderRetryClickListener implements View.OnClickListener {
    final HhyjTrackOrderFragment fragment;

    TrackOrderRetryClickListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.getNetworkType(this.fragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(this.fragment.activity);
        } else {
            this.fragment.openOrdersPage(0);
        }
    }
}
