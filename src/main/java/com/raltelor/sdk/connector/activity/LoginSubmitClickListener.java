/*
 * Click handler that stores the trimmed phone and verification code fields on the activity. When
 * checkVerifyCode and checkPhoneNumber both pass, it calls changeMobileNumber with those two
 * values.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    LoginSubmitClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.mobileNumber = this.registerActivity.mobileEdit.getText().toString().trim();
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        // The code is validated before the phone, so a rejected code stops evaluation before the
        // phone is ever checked.
        if (this.registerActivity.inputValidator.checkVerifyCode(this.registerActivity.verifyCode) && this.registerActivity.inputValidator.checkPhoneNumber(this.registerActivity.mobileNumber)) {
            this.registerActivity.changeMobileNumber(this.registerActivity.mobileNumber, this.registerActivity.verifyCode);
        }
    }
}
