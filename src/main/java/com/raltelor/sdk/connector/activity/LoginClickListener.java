package com.raltelor.sdk.connector.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    LoginClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.mobileNumber = this.registerActivity.mobileEdit.getText().toString().trim();
        this.registerActivity.extraText = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        if (this.registerActivity.sessionHelper.checkPhoneNumber(this.registerActivity.mobileNumber) && this.registerActivity.sessionHelper.checkLoginPassword(this.registerActivity.extraText)) {
            this.registerActivity.loginWithPassword(this.registerActivity.mobileNumber, this.registerActivity.extraText);
        }
    }
}
