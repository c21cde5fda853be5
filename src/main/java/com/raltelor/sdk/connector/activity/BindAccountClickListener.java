/*
 * Click handler that trims the account number and name fields of HhyjRegisterActivity and, only
 * when both pass its inputValidator, calls bindAlipay with the stored mobileNumber and verifyCode
 * plus those two values.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class BindAccountClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    BindAccountClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        // The name check is skipped once the account check fails, and the third bindAlipay
        // argument is always an empty string.
        if (this.registerActivity.inputValidator.checkAlipayAccount(this.registerActivity.alipayNumberEdit.getText().toString().trim()) && this.registerActivity.inputValidator.checkAlipayName(this.registerActivity.alipayNameEdit.getText().toString().trim())) {
            this.registerActivity.bindAlipay(this.registerActivity.mobileNumber, this.registerActivity.verifyCode, "", this.registerActivity.alipayNumberEdit.getText().toString().trim(), this.registerActivity.alipayNameEdit.getText().toString().trim());
        }
    }
}
