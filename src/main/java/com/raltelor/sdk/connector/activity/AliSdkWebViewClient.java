/*
 * Extends the shared web view client so page events also update the owning activity. A finished
 * page raises its orderPending flag, and a load error passes false to setLoadingState.
 */
package com.raltelor.sdk.connector.activity;

import android.app.Activity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.raltelor.sdk.connector.activitycallback.HhyjWebViewClient;

class AliSdkWebViewClient extends HhyjWebViewClient {
    final HhyjAliSdkWebViewActivity activity;

    public AliSdkWebViewClient(HhyjAliSdkWebViewActivity activity, Activity adActivity, WebView webView) {
        super(adActivity, webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handling runs first. orderPending is never cleared here, so once a page has
        // finished, later page loads leave it true.
        super.onPageFinished(view, url);
        if (!this.activity.orderPending) {
            this.activity.orderPending = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.activity.setLoadingState(false);
    }
}
