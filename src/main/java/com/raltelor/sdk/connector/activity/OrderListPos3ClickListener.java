/*
 * Personal center click handler that opens the order list at position 3 through the "select_pos"
 * extra when the stored login flag is set, and otherwise starts the fragment's login flow.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class OrderListPos3ClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    OrderListPos3ClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MoccaPreferences.IsLogin.get()) {
            Intent orderIntentFinish = new Intent(personalCenterFragment.activity, HhyjOrderListActivity.class);
            orderIntentFinish.putExtra("select_pos", 3);
            personalCenterFragment.startActivity(orderIntentFinish);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
