/*
 * Withdraw entry on the personal center, checked in three steps: with no network it shows an error
 * toast and stops; a logged-out user goes to login; a logged-in user either sees the bind-phone
 * dialog or, for any other bindStep, opens the register activity for that step.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class PersonalCenterWithdrawClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    PersonalCenterWithdrawClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A network type of 0 is treated as no connection, and this check runs before the login
        // check, so an offline user is never sent to login from here.
        if (AppHelper.getNetworkType(personalCenterFragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(personalCenterFragment.activity);
            return;
        }
        if (MoccaPreferences.IsLogin.get()) {
            if (personalCenterFragment.bindStep == 1) {
                personalCenterFragment.showBindPhoneDialog();
            } else {
                personalCenterFragment.eventTracker.postMyRecord(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "0", "进入我的提现记录页面");
                Intent intent = new Intent(personalCenterFragment.activity, HhyjRegisterActivity.class);
                // bindStep serves as both the register-type extra and the request code, so the
                // result returned to the fragment carries the step it was started for; for
                // example, bindStep 2 starts type 2 with request code 2.
                intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), personalCenterFragment.bindStep);
                personalCenterFragment.startActivityForResult(intent, personalCenterFragment.bindStep);
            }
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
