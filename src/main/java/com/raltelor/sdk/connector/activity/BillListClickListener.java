/*
 * Personal center click handler that opens the bill list when the stored login flag is set and
 * otherwise sends the user into the fragment's login flow.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

/**
 * 跳转账单列表
 */
class BillListClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    BillListClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Login state is read from preferences on every click, not cached, so a login made
        // elsewhere takes effect at once.
        if (MoccaPreferences.IsLogin.get()) {
            Intent billIntent = new Intent(personalCenterFragment.activity, HhyjBillListActivity.class);
            personalCenterFragment.startActivity(billIntent);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
