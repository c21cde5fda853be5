/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(TradeResult result);

    void onFailure(int code, String msg);
}
