/*
 * Back button listener for the bill list that routes the click through onBackPressed, so the
 * activity's normal back handling applies.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class BillListBackClickListener implements View.OnClickListener {
    final HhyjBillListActivity activity;

    BillListBackClickListener(HhyjBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
