/*
 * Click listener on the rebate screen that starts the bill list activity with a plain explicit
 * intent and no extras.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

class RebateBillListClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateBillListClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HhyjBillListActivity.class));
    }
}
