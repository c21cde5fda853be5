/*
 * Click handler for one tab of the rebate order list; each instance is fixed to a tab position
 * when it is built and asks the activity to switch to that tab.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RebateOrderListTabClickListener implements View.OnClickListener {

    final HhyjRebateOrderListActivity rebateOrderListActivity;
    final int position;

    RebateOrderListTabClickListener(HhyjRebateOrderListActivity activity, int position) {
        rebateOrderListActivity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        rebateOrderListActivity.switchTab(position);
    }
}
