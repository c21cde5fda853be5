/*
 * Click handler for password login. It stores the trimmed phone and password fields on the
 * activity and calls loginWithPassword only when checkPhoneNumber and checkLoginPassword both
 * pass.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    LoginClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.mobileNumber = this.registerActivity.mobileEdit.getText().toString().trim();
        this.registerActivity.password = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        // The phone is checked first, and if it fails the password check is not evaluated at all.
        if (this.registerActivity.inputValidator.checkPhoneNumber(this.registerActivity.mobileNumber) && this.registerActivity.inputValidator.checkLoginPassword(this.registerActivity.password)) {
            this.registerActivity.loginWithPassword(this.registerActivity.mobileNumber, this.registerActivity.password);
        }
    }
}
