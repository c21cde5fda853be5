/*
 * Callback for the asynchronous trade SDK init started in onResume. Both success and failure are
 * ignored, so the result has no visible effect.
 */
package com.zalratra.sdk.fragment;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class TradeInitListener implements AlibcTradeInitCallback {
    final HhyjTypeGoodsListFragment fragment;

    TradeInitListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess() {
    }
}
