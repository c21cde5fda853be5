/*
 * Customer service entry on the personal center that opens the service activity with a fixed title
 * and a fixed static page address under the "title" and "url" keys, with no login check.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

/**
 * 客服中心
 */
class ServiceClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    ServiceClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent webViewIntent = new Intent(personalCenterFragment.activity, HhyjServiceActivity.class);
        webViewIntent.putExtra("title", "客服中心");
        webViewIntent.putExtra("url", "http://static-assets.example/sdk-html-resource/tips-flgz.html");
        personalCenterFragment.startActivity(webViewIntent);
    }
}
