/*
 * Back button handler for the web view screen that forwards clicks to the activity's back
 * handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener {
    final HhyjWebViewActivity activity;

    WebViewBackClickListener(HhyjWebViewActivity hhyjWebViewActivity) {
        this.activity = hhyjWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
