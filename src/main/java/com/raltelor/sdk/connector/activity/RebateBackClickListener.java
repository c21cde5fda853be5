/*
 * Click listener for the rebate screen's back control that delegates to the activity's
 * onBackPressed.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RebateBackClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateBackClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
