/*
 * Personal center click handler that, for a logged-in user, opens the register activity with
 * register type 7, the same value the rebate screen's register button passes; a user who is not
 * logged in is sent to the login flow instead.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class PersonalCenterRegisterClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    PersonalCenterRegisterClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MoccaPreferences.IsLogin.get()) {
            Intent registerIntent = new Intent(personalCenterFragment.activity, HhyjRegisterActivity.class);
            registerIntent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 7);
            personalCenterFragment.startActivity(registerIntent);
        } else {
            personalCenterFragment.goLogin();
        }
    }
}
