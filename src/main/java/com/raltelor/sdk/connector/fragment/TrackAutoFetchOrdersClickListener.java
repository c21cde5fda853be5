package com.raltelor.sdk.connector.fragment;

import android.content.Context;
import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.GlobalState;
import com.raltelor.sdk.connector.utils.NetworkUtils;
import com.raltelor.sdk.connector.utils.ToastUtils;

class TrackAutoFetchOrdersClickListener implements View.OnClickListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoFetchOrdersClickListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.getNetworkType((Context) this.fragment.activity) == 0) {
            ToastUtils.showNetworkUnavailable((Context) this.fragment.activity);
        } else {
            GlobalState.orderFetchRequested = true;
            HhyjOrderContainer.getInstance().setGotOrderItems(new TrackAutoOrderItemsCallback(this), true);
            this.fragment.openMyOrders(0);
        }
    }
}
