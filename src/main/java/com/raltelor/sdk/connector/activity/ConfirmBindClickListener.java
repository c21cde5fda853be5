/*
 * Click handler that first saves the trimmed verification code into the activity. Then, if the
 * account number and name fields both validate, it calls changeAlipay with the stored
 * mobileNumber, that code and the trimmed field values.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ConfirmBindClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    ConfirmBindClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        // The code is stored before validation, so the activity holds the latest code even when
        // the account checks fail.
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        if (this.registerActivity.inputValidator.checkAlipayAccount(this.registerActivity.alipayNumberEdit.getText().toString().trim()) && this.registerActivity.inputValidator.checkAlipayName(this.registerActivity.alipayNameEdit.getText().toString().trim())) {
            this.registerActivity.changeAlipay(this.registerActivity.mobileNumber, this.registerActivity.verifyCode, this.registerActivity.alipayNumberEdit.getText().toString().trim(), this.registerActivity.alipayNameEdit.getText().toString().trim());
        }
    }
}
