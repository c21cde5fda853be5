package com.raltelor.sdk.connector.adapter;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

class TradeCallbackStub implements AlibcTradeCallback {
    final HhyjRenLingSuccessListAdapter adapter;

    TradeCallbackStub(HhyjRenLingSuccessListAdapter listAdapter) {
        adapter = listAdapter;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onTradeSuccess(TradeResult result) {
    }
}
