/*
 * Submit handler on the register screen. It reads the mobile, verify code and password fields into
 * the activity, validates them, and then asks the activity to recover the password.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class RegisterSubmitClickListener3 implements View.OnClickListener {
    final HhyjRegisterActivity activity;

    RegisterSubmitClickListener3(HhyjRegisterActivity hhyjRegisterActivity) {
        this.activity = hhyjRegisterActivity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed values are written to activity fields before any check runs, so they stay
        // stored even when validation fails.
        this.activity.mobileNumber = this.activity.mobileEdit.getText().toString().trim();
        this.activity.verifyCode = this.activity.verifyCodeEdit.getText().toString().trim();
        this.activity.password = this.activity.rebatePasswordEdit.getText().toString().trim();
        // The password checks run only after the phone and code pass. The confirmation must match
        // before the password format is checked, and findBackPassword runs only when all four
        // checks succeed.
        if (this.activity.inputValidator.checkPhoneNumber(this.activity.mobileNumber) && this.activity.inputValidator.checkVerifyCode(this.activity.verifyCode)) {
            if (this.activity.inputValidator.isWithdrawPasswordMatch(this.activity.password, this.activity.againRebatePasswordEdit.getText().toString().trim())
                    && this.activity.inputValidator.checkWithdrawPassword(this.activity.password)) {
                this.activity.findBackPassword(this.activity.mobileNumber, this.activity.verifyCode, this.activity.password);
            }
        }
    }
}
