/*
 * Click listener that closes its web view activity by calling finish whenever the attached view is
 * tapped.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class AliSdkFinishClickListener implements View.OnClickListener {
    final HhyjAliSdkWebViewActivity activity;

    AliSdkFinishClickListener(HhyjAliSdkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
