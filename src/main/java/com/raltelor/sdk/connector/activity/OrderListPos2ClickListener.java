/*
 * Personal center click handler that, for a logged-in user, opens the order list with "select_pos"
 * set to 2; a user who is not logged in is sent to the fragment's login flow instead.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class OrderListPos2ClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    OrderListPos2ClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MoccaPreferences.IsLogin.get()) {
            Intent orderIntentRecv = new Intent(personalCenterFragment.activity, HhyjOrderListActivity.class);
            orderIntentRecv.putExtra("select_pos", 2);
            personalCenterFragment.startActivity(orderIntentRecv);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
