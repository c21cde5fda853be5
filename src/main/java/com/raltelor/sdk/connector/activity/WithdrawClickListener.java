/*
 * Click handler for a withdrawal. It checks the trimmed amount against the stored user balance and
 * validates the withdraw password field, then calls withdraw with the saved account number and
 * name from UserStateData, the formatted amount and the password.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;

class WithdrawClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    WithdrawClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        // The balance goes through PriceFormatter.formatPrice before the comparison, and the
        // amount is formatted the same way before it is sent.
        if (this.registerActivity.inputValidator.checkWithdrawAmount(this.registerActivity.rebateMoneyEdit.getText().toString().trim(), PriceFormatter.formatPrice(UserStateData.getUser_balance())) && this.registerActivity.inputValidator.checkWithdrawPassword(this.registerActivity.alipayRebatePasswordEdit.getText().toString().trim())) {
            this.registerActivity.withdraw(UserStateData.getAlipay_number(), UserStateData.getAlipay_name(), PriceFormatter.formatPrice(this.registerActivity.rebateMoneyEdit.getText().toString().trim()), this.registerActivity.alipayRebatePasswordEdit.getText().toString().trim());
        }
    }
}
