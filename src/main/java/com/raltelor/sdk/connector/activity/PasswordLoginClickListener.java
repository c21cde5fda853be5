/*
 * Click handler that saves the trimmed verification code on the activity. If checkVerifyCode
 * accepts it, the activity's checkVerifyCode is called with the stored mobileNumber and that code.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class PasswordLoginClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    PasswordLoginClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        if (this.registerActivity.inputValidator.checkVerifyCode(this.registerActivity.verifyCode)) {
            // mobileNumber is not re-read here, so an earlier step must already have set it.
            this.registerActivity.checkVerifyCode(this.registerActivity.mobileNumber, this.registerActivity.verifyCode);
        }
    }
}
