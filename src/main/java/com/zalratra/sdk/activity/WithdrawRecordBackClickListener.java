/*
 * Click handler that forwards every click to the activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.zalratra.sdk.activity;

import android.view.View;

class WithdrawRecordBackClickListener implements View.OnClickListener {
    final HhyjWithdrawRecordListActivity activity;

    WithdrawRecordBackClickListener(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}//返回
