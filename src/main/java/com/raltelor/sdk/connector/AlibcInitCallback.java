/*
 * Callback passed by HhyjChannelSDK to the trade SDK's asynchronous init; it holds the SDK
 * instance but takes no action on success or failure.
 */
package com.raltelor.sdk.connector;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class AlibcInitCallback implements AlibcTradeInitCallback{
    final HhyjChannelSDK sdk;

    AlibcInitCallback(HhyjChannelSDK sdk){
        this.sdk=sdk;
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onSuccess() {
    }
}
