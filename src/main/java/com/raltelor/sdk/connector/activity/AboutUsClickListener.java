/*
 * Click handler for the personal center that opens the in-app web view with a fixed title and a
 * page address built from the configured inside server URL, reaching the host activity through the
 * fragment it was given.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.NetConfig;

/**
 * 关于我们
 */
class AboutUsClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    AboutUsClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent webViewIntent = new Intent(personalCenterFragment.activity, HhyjWebViewActivity.class);
        webViewIntent.putExtra("title", "关于我们");
        // The path is appended to NetConfig.insideServerUrl at click time, so a later change to
        // that static value affects the next click.
        webViewIntent.putExtra("url", NetConfig.insideServerUrl + "/operation/testHtml");
        personalCenterFragment.startActivity(webViewIntent);
    }
}
