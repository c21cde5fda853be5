package com.raltelor.sdk.connector.activity;

import android.view.View;

class RegisterSubmitClickListener2 implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    RegisterSubmitClickListener2(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        this.registerActivity.mobileNumber = this.registerActivity.mobileEdit.getText().toString().trim();
        this.registerActivity.extraText = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        if (this.registerActivity.sessionHelper.checkVerifyCode(this.registerActivity.verifyCode) && this.registerActivity.sessionHelper.checkPhoneNumber(this.registerActivity.mobileNumber) && this.registerActivity.sessionHelper.checkLoginPassword(this.registerActivity.extraText)) {
            this.registerActivity.register(this.registerActivity.mobileNumber, this.registerActivity.extraText, this.registerActivity.verifyCode);
        }
    }
}
