/*
 * Click handler on the rebate screen that opens the register activity, passing the value 7 under
 * the register-type extra key taken from HhyjDefines; unlike the personal center version, it does
 * not check the login flag first.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.HhyjDefines;

/**
 * 立即注册
 */
class MyRebateRegisterClickListener implements View.OnClickListener {

    final HhyjMyRebateActivity rebateActivity;

    MyRebateRegisterClickListener(HhyjMyRebateActivity activity) {
        rebateActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent registerIntent = new Intent(rebateActivity, HhyjRegisterActivity.class);
        registerIntent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 7);
        rebateActivity.startActivity(registerIntent);
    }
}
