package com.raltelor.sdk.connector.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.raltelor.sdk.connector.utils.NetworkUtils;
import com.raltelor.sdk.connector.utils.ToastUtils;

class TrackAutoSearchClickListener implements View.OnClickListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoSearchClickListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String inputValue = this.fragment.trackEditText.getText().toString().trim();
        if (TextUtils.isEmpty(inputValue)) {
            ToastUtils.showToast(this.fragment.activity, "请输入订单编号！");
        } else if (NetworkUtils.getNetworkType((Context) this.fragment.activity) == 0) {
            ToastUtils.showNetworkError(this.fragment.activity);
        } else {
            HhyjTrackAutoFragment.queryTrackOrder(this.fragment, this.fragment.trimText(inputValue), this.fragment.claimPromotionText);
        }
    }
}
