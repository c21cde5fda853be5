/*
 * Trade result callback for the trading SDK that ignores both success and failure. The stored
 * activity reference is never read.
 */
package com.raltelor.sdk.connector.activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

class AliTradeCallbackAdapter implements AlibcTradeCallback {
    final HhyjAliSdkWebViewActivity activity;

    AliTradeCallbackAdapter(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTradeSuccess(TradeResult result) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
