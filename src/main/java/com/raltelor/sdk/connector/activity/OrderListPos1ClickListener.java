/*
 * Personal center click handler that, when the stored login flag is set, opens the order list with
 * position 1 preselected through the "select_pos" extra; otherwise it starts the fragment's login
 * flow.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class OrderListPos1ClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    OrderListPos1ClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MoccaPreferences.IsLogin.get()) {
            Intent orderIntent = new Intent(personalCenterFragment.activity, HhyjOrderListActivity.class);
            orderIntent.putExtra("select_pos", 1);
            personalCenterFragment.startActivity(orderIntent);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
