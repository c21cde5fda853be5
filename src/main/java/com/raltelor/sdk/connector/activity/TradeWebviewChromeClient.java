/*
 * Passes web view load progress to the trade web view activity and calls setLoadingState(true)
 * once progress reaches 95.
 */
package com.raltelor.sdk.connector.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TradeWebviewChromeClient extends WebChromeClient {
    final AliTradeWebviewActivity activity;

    TradeWebviewChromeClient(AliTradeWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress at or above 95 counts as loaded, before the page reports 100.
        if (newProgress >= 95) {
            this.activity.setLoadingState(true);
        }
        super.onProgressChanged(view, newProgress);
    }
}
