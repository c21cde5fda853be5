package com.raltelor.sdk.connector.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * 网页：返现规则、关于我们、说明等页面（extras: title, url）
 */
public class HhyjWebViewActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private ImageView backHomeButton;
    private ImageView shareButton;
    private TextView titleView;
    private WebView webView;
    /**
     * Both default to empty when the extras are missing; an empty url is still passed to loadUrl.
     */
    private String title = "";
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_rule_activity;
    }

    @Override
    protected void parseIntent() {
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        shareButton.setVisibility(View.GONE);
        backHomeButton = findViewById(R.id.hhyj_iv_back_home);
        backHomeButton.setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // JavaScript is on for whatever url the caller passes; the SuppressLint annotation
        // silences the lint warning for it.
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setWebViewClient(new WebViewLinkClient(this));
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new WebViewBackClickListener(this));
    }

    @Override
    protected void onNoNetwork() {
        // Without network only the loading state is turned off; nothing is retried here.
        setLoadingState(false);
    }

    @Override
    protected void loadData() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the page only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
