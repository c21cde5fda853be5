/*
 * Click listener on the rebate screen that opens the withdrawal record list activity, which sits
 * in another SDK package, using a plain explicit intent.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.zalratra.sdk.activity.HhyjWithdrawRecordListActivity;

class RebateWithdrawClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateWithdrawClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HhyjWithdrawRecordListActivity.class));
    }
}
