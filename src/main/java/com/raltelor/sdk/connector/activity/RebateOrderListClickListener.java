/*
 * Click listener on the rebate screen that starts the order list activity with a plain explicit
 * intent and no extras.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

class RebateOrderListClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateOrderListClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HhyjOrderListActivity.class));
    }
}
