/*
 * Click handler on the rebate screen that opens the in-app web view with a fixed title and a fixed
 * static page address, passed under the same "title" and "url" keys as the other web view
 * launchers here.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

class MyRebateRuleClickListener implements View.OnClickListener {

    final HhyjMyRebateActivity rebateActivity;

    MyRebateRuleClickListener(HhyjMyRebateActivity activity) {
        rebateActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent webViewIntent = new Intent(rebateActivity, HhyjWebViewActivity.class);
        webViewIntent.putExtra("title", "返现规则");
        webViewIntent.putExtra("url", "http://static-assets.example/html-resource/17b0b2f0-c002-42e1-95f4-f4c275a8037f.html");
        rebateActivity.startActivity(webViewIntent);
    }
}
