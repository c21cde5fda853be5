/*
 * Verification code button on the register screen: it stores the trimmed mobile number on the
 * activity, moves focus to the code row, and asks the activity to send a code only when a network
 * is present.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

/**
 * 获取验证码
 */
class RegisterSendCodeClickListener implements View.OnClickListener {

    final HhyjRegisterActivity registerActivity;

    RegisterSendCodeClickListener(HhyjRegisterActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.mobileNumber = registerActivity.mobileEdit.getText().toString().trim();
        registerActivity.verifyCodeRow.requestFocus();
        // Network type 0 means no connection here, and it shows an error toast instead of sending.
        if (AppHelper.getNetworkType(registerActivity.activity) != 0) {
            registerActivity.sendVerifyCode();
        } else {
            ToastHelper.showNetworkErrorToast(registerActivity.activity);
        }
    }
}
