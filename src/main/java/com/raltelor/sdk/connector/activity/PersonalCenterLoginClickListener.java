/*
 * Personal center click handler that starts the login flow only when the stored login flag is
 * clear; clicks from a logged-in user have no effect.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class PersonalCenterLoginClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    PersonalCenterLoginClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!MoccaPreferences.IsLogin.get()) {
            personalCenterFragment.goLogin();
        }
    }
}
