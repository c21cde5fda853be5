/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.ui.activity.AlibcWebViewActivity;

import java.util.Map;

public class AlibcTrade {

    /** Where the stand-in's Taobao pages are (the stand-in server's /taobao); null = Taobao itself. The host sets it. */
    public static String siteUrl;

    /** Loads the page's URL into the given WebView, with the given clients set on it. */
    public static void show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                            AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url(page));
    }

    /** Opens the page in the SDK's own page screen, which hands a result back when it closes. */
    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        activity.startActivityForResult(new Intent(activity, AlibcWebViewActivity.class).putExtra("url", url(page)), 0);
    }

    private static String url(AlibcBasePage page) {
        return siteUrl == null ? page.getUrl() : page.getUrl().replaceFirst("^https?://[^/]*taobao\\.com", siteUrl);
    }
}
