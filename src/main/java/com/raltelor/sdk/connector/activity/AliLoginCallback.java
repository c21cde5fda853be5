/*
 * Bridges the trade SDK's login callback to the web view activity: a successful login opens the
 * goods detail page, and a failed login does nothing.
 */
package com.raltelor.sdk.connector.activity;

import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

class AliLoginCallback implements AlibcLoginCallback {
    final HhyjAliSdkWebViewActivity activity;

    AliLoginCallback(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.openGoodsDetail();
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
