package com.raltelor.sdk.connector.fragment;

import android.content.Context;
import android.view.View;

import com.raltelor.sdk.connector.utils.NetworkUtils;
import com.raltelor.sdk.connector.utils.ToastUtils;

class TrackOrderReloadClickListener implements View.OnClickListener {
    final HhyjTrackOrderFragment fragment;

    TrackOrderReloadClickListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.getNetworkType((Context) this.fragment.activity) == 0) {
            ToastUtils.showNetworkError(this.fragment.activity);
        } else {
            this.fragment.openOrdersPage(0);
        }
    }
}
