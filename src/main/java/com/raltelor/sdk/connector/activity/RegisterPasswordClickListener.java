/*
 * Click handler that stores the trimmed code and password fields on the activity. Once all three
 * checks pass, it calls submitWithdrawPassword with the stored mobileNumber, the code and the
 * password.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RegisterPasswordClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    RegisterPasswordClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        this.registerActivity.password = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        // Checks run in order: the code, then that the password equals the trimmed confirm field,
        // then checkLoginPassword on the password. The first failure stops the rest.
        if (this.registerActivity.inputValidator.checkVerifyCode(this.registerActivity.verifyCode) && this.registerActivity.inputValidator.isWithdrawPasswordMatch(this.registerActivity.password, this.registerActivity.againRebatePasswordEdit.getText().toString().trim()) && this.registerActivity.inputValidator.checkLoginPassword(this.registerActivity.password)) {
            this.registerActivity.submitWithdrawPassword(this.registerActivity.mobileNumber, this.registerActivity.verifyCode, this.registerActivity.password);
        }
    }
}
