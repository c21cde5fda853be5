/*
 * Personal center entry for the withdraw record list: a logged-in user is taken to the record list
 * activity, which lives in a different package from the other screens here, and anyone else is
 * sent to the login flow.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.zalratra.sdk.activity.HhyjWithdrawRecordListActivity;

/**
 * 我的提现记录
 */
class WithdrawRecordClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    WithdrawRecordClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MoccaPreferences.IsLogin.get()) {
            Intent historyIntent = new Intent(personalCenterFragment.activity, HhyjWithdrawRecordListActivity.class);
            personalCenterFragment.startActivity(historyIntent);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
