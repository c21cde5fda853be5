/*
 * Trade callback whose failure and success handlers are both empty, so no trade result, whatever
 * its code or message, changes the adapter or its list.
 */
package com.raltelor.sdk.connector.adapter;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

class RenLingTradeCallback implements AlibcTradeCallback {
    final HhyjRenLingSuccessListAdapter adapter;

    RenLingTradeCallback(HhyjRenLingSuccessListAdapter listAdapter) {
        adapter = listAdapter;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onTradeSuccess(TradeResult result) {
    }
}
