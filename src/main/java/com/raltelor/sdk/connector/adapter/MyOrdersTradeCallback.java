/*
 * Result callback passed to AlibcTrade.show when the adapter opens the orders page. Both the
 * failure and the success callbacks are empty, so the trade outcome is ignored.
 */
package com.raltelor.sdk.connector.adapter;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

class MyOrdersTradeCallback implements AlibcTradeCallback {
    final WaitRebateOrderAdapter adapter;

    MyOrdersTradeCallback(final WaitRebateOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(final int code, final String message) {
    }

    @Override
    public void onTradeSuccess(final TradeResult tradeResult) {
    }
}
