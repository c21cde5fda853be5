/*
 * Click listener that finishes the base activity it was built with when the view is clicked.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class BaseFinishClickListener implements View.OnClickListener {
    final HhyjBaseActivity activity;

    BaseFinishClickListener(HhyjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
