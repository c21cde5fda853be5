/*
 * Back button handler for the rebate order list; it forwards each click to the activity's
 * onBackPressed, so it acts like the system back key.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RebateOrderListBackClickListener implements View.OnClickListener {

    final HhyjRebateOrderListActivity rebateOrderListActivity;

    RebateOrderListBackClickListener(HhyjRebateOrderListActivity activity) {
        rebateOrderListActivity = activity;
    }

    @Override
    public void onClick(View view) {
        rebateOrderListActivity.onBackPressed();
    }
}
