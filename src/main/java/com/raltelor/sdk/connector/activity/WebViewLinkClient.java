/*
 * Routes navigation for the web view screen. Links with the tbopen scheme go to an external app
 * through a VIEW intent, and every other URL loads in the same web view. Load errors mark loading
 * as failed on the activity.
 */
package com.raltelor.sdk.connector.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewLinkClient extends WebViewClient {
    final HhyjWebViewActivity activity;

    WebViewLinkClient(HhyjWebViewActivity hhyjWebViewActivity) {
        this.activity = hhyjWebViewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tbopen://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.addCategory("android.intent.category.DEFAULT");
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return true;
            }
            // After a successful handoff the web view screen is finished.
            this.activity.finish();
            return false;
        }
        // The URL is loaded explicitly and true is returned, so the web view handles navigation
        // itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(view, webResourceRequest, webResourceError);
        this.activity.setLoadingState(false);
    }
}
