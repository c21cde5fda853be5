/*
 * Click handler that reads and trims the code, phone and password fields into the activity's
 * shared fields. It calls register only when all three pass validation.
 */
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
        this.registerActivity.password = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        // Checks run as code, phone, then password, and stop at the first failure. Note that
        // register takes its arguments in phone, password, code order.
        if (this.registerActivity.inputValidator.checkVerifyCode(this.registerActivity.verifyCode) && this.registerActivity.inputValidator.checkPhoneNumber(this.registerActivity.mobileNumber) && this.registerActivity.inputValidator.checkLoginPassword(this.registerActivity.password)) {
            this.registerActivity.register(this.registerActivity.mobileNumber, this.registerActivity.password, this.registerActivity.verifyCode);
        }
    }
}
