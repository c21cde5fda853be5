/*
 * Receives the trade library's initialization result for the main goods fragment; success and
 * failure both return without any action.
 */
package com.raltelor.sdk.connector.fragment;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class TradeInitCallback implements AlibcTradeInitCallback {
  final HhyjMainGoodsFragment fragment;

  TradeInitCallback(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onFailure(int code, String msg) {
  }

  @Override public void onSuccess() {
  }
}
