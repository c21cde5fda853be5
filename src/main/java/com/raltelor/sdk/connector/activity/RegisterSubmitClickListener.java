/*
 * Register button handler that copies the trimmed code, mobile number and password from their
 * inputs into activity fields, then calls register only if all three pass the activity's
 * validator.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

/**
 * 注册事件
 */
class RegisterSubmitClickListener implements View.OnClickListener {

    final HhyjRegisterActivity registerActivity;

    RegisterSubmitClickListener(HhyjRegisterActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.verifyCode = registerActivity.verifyCodeEdit.getText().toString().trim();
        registerActivity.mobileNumber = registerActivity.mobileEdit.getText().toString().trim();
        registerActivity.password = registerActivity.rebatePasswordEdit.getText().toString().trim();
        // The checks run in the order code, phone, password, and && stops at the first failure;
        // for example, a rejected code means the phone and password are never checked.
        if (registerActivity.inputValidator.checkVerifyCode(registerActivity.verifyCode) && registerActivity.inputValidator.checkPhoneNumber(registerActivity.mobileNumber) && registerActivity.inputValidator.checkLoginPassword(registerActivity.password)) {
            registerActivity.register(registerActivity.mobileNumber, registerActivity.password, registerActivity.verifyCode);
        }
    }
}
