package com.raltelor.sdk.connector.activity;

import android.view.View;

class RegisterPasswordClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    RegisterPasswordClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        this.registerActivity.verifyCode = this.registerActivity.verifyCodeEdit.getText().toString().trim();
        this.registerActivity.extraText = this.registerActivity.rebatePasswordEdit.getText().toString().trim();
        if (this.registerActivity.sessionHelper.checkVerifyCode(this.registerActivity.verifyCode) && this.registerActivity.sessionHelper.isWithdrawPasswordMatch(this.registerActivity.extraText, this.registerActivity.againRebatePasswordEdit.getText().toString().trim()) && this.registerActivity.sessionHelper.checkLoginPassword(this.registerActivity.extraText)) {
            this.registerActivity.submitWithdrawPassword(this.registerActivity.mobileNumber, this.registerActivity.verifyCode, this.registerActivity.extraText);
        }
    }
}
