/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The SDK's own page for a Taobao page opened without a WebView of the caller's: a WebView loading the URL. */
public class AlibcWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
