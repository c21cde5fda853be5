/*
 * Receives the result of opening a Baichuan trade page for the web view activity. Both outcomes
 * are only written to the log under the activity's tag, so neither one changes any state.
 */
package com.raltelor.sdk.connector.activity;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

class AliTradeCallbackImpl implements AlibcTradeCallback {
    final AliTradeWebviewActivity activity;

    AliTradeCallbackImpl(AliTradeWebviewActivity aliTradeWebviewActivity) {
        this.activity = aliTradeWebviewActivity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // The error code and message are logged only, with no retry and nothing shown to the user.
        Log.i(AliTradeWebviewActivity.TAG, String.format("打开订单详情失败,errorCode:%d, errorMessage:%s", code, msg));
    }

    @Override
    public void onTradeSuccess(TradeResult tradeResult) {
        Log.i(AliTradeWebviewActivity.TAG, "打开订单详情成功");
    }
}
