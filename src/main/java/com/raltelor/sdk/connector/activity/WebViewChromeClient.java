/*
 * Chrome client for the web view screen that marks loading done on the activity once progress
 * reaches 95 or more.
 */
package com.raltelor.sdk.connector.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    final HhyjWebViewActivity activity;

    WebViewChromeClient(HhyjWebViewActivity hhyjWebViewActivity) {
        this.activity = hhyjWebViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The flag is set before the default progress handling runs, and it is set again on each
        // later update at or above 95.
        if (newProgress >= 95) {
            this.activity.setLoadingState(true);
        }
        super.onProgressChanged(view, newProgress);
    }
}
