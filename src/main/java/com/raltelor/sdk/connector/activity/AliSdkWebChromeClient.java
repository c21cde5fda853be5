/*
 * Passes page load progress to the web view activity and calls setLoadingState(true) once progress
 * reaches 95.
 */
package com.raltelor.sdk.connector.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AliSdkWebChromeClient extends WebChromeClient {
    final HhyjAliSdkWebViewActivity activity;

    AliSdkWebChromeClient(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress runs from 0 to 100, so the loaded state is set slightly before the page reports
        // 100.
        if (newProgress >= 95) {
            this.activity.setLoadingState(true);
        }
        super.onProgressChanged(view, newProgress);
    }
}
