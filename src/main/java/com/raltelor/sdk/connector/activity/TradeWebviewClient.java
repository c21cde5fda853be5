/*
 * Web view client for the trade activity that adds one step to the base client's error handling:
 * the activity's loading state is cleared afterwards.
 */
package com.raltelor.sdk.connector.activity;

import android.app.Activity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.raltelor.sdk.connector.activitycallback.HhyjWebViewClient;

class TradeWebviewClient extends HhyjWebViewClient {
    final AliTradeWebviewActivity activity;

    public TradeWebviewClient(AliTradeWebviewActivity activity, Activity adActivity, WebView webView) {
        super(adActivity, webView);
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.activity.setLoadingState(false);
    }
}
