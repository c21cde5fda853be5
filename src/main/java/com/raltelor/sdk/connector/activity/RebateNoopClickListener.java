/*
 * Click listener for the rebate screen whose onClick is empty, so taps on its view produce no
 * action.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RebateNoopClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateNoopClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
