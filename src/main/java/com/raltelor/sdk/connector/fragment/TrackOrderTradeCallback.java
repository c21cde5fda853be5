package com.raltelor.sdk.connector.fragment;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

/**
 * Receives trade results from the Alibaba Baichuan trade SDK; both the success body and the
 * failure body are empty, so no outcome changes any state.
 */
class TrackOrderTradeCallback implements AlibcTradeCallback {
    final HhyjTrackOrderFragment fragment;

    TrackOrderTradeCallback(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTradeSuccess(TradeResult tradeResult) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
