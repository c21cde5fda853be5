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
        registerActivity.extraText = registerActivity.rebatePasswordEdit.getText().toString().trim();
        if (registerActivity.sessionHelper.checkVerifyCode(registerActivity.verifyCode) && registerActivity.sessionHelper.checkPhoneNumber(registerActivity.mobileNumber) && registerActivity.sessionHelper.checkLoginPassword(registerActivity.extraText)) {
            registerActivity.register(registerActivity.mobileNumber, registerActivity.extraText, registerActivity.verifyCode);
        }
    }
}
