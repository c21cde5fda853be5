/*
 * Click handler that stores the trimmed phone field as mobileNumber. Only if checkPhoneNumber
 * accepts it does it move focus to the code row and request a verification code.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class PhoneCheckClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    PhoneCheckClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.mobileNumber = this.registerActivity.mobileEdit.getText().toString().trim();
        if (this.registerActivity.inputValidator.checkPhoneNumber(this.registerActivity.mobileNumber)) {
            this.registerActivity.verifyCodeRow.requestFocus();
            // With network type 0 the load-failed toast is shown and nothing is sent. An invalid
            // phone skips both the focus change and the request.
            if (AppHelper.getNetworkType(this.registerActivity.activity) != 0) {
                this.registerActivity.sendVerifyCode();
            } else {
                ToastHelper.showLoadFailedToast(this.registerActivity.activity);
            }
        }
    }
}
