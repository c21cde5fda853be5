package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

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
        webViewIntent.putExtra("url", "http://192.168.1.159:8680/operation/testHtml");
        personalCenterFragment.startActivity(webViewIntent);
    }
}
