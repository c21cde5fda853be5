/*
 * Reads the order number from trackInput and trims it. Empty input shows a prompt toast, and a
 * network type of 0 shows the network toast. Otherwise it queries the order, with
 * claimPromationView as the target.
 */
package com.raltelor.sdk.connector.fragment;

import android.text.TextUtils;
import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class TrackOrderSearchClickListener implements View.OnClickListener {
    final HhyjTrackOrderFragment fragment;

    TrackOrderSearchClickListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String inputValue = this.fragment.trackInput.getText().toString().trim();
        // The empty check comes first, so blank input never reaches the network check or the
        // query.
        if (TextUtils.isEmpty(inputValue)) {
            ToastHelper.showToast(this.fragment.activity, "请输入订单编号！");
        } else if (AppHelper.getNetworkType(this.fragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(this.fragment.activity);
        } else {
            this.fragment.queryTrackOrder(this.fragment.trimText(inputValue), this.fragment.claimPromationView);
        }
    }
}
