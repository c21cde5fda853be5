/*
 * Back button handler for the order list screen; each click goes to the activity's onBackPressed,
 * so it behaves like the system back key.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class OrderListBackClickListener implements View.OnClickListener {

    final HhyjOrderListActivity orderListActivity;

    OrderListBackClickListener(HhyjOrderListActivity activity) {
        orderListActivity = activity;
    }

    @Override
    public void onClick(View view) {
        orderListActivity.onBackPressed();
    }
}
