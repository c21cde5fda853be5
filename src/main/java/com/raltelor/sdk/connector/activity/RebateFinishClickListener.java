/*
 * Click listener that closes the rebate screen by calling finish directly rather than going
 * through onBackPressed.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RebateFinishClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateFinishClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
