/*
 * Drives the countdown on the register screen's verify-code button: each tick shows the whole
 * seconds left, and the finish restores the button.
 */
package com.raltelor.sdk.connector.activity;

import android.os.CountDownTimer;

class RegisterCountdownTimer extends CountDownTimer {
    final HhyjRegisterActivity activity;

    public RegisterCountdownTimer(HhyjRegisterActivity hhyjRegisterActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = hhyjRegisterActivity;
    }

    @Override
    public void onFinish() {
        this.activity.resetVerifyCodeButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59999 ms left is shown as 59S.
        this.activity.verifyCodeButton.setText("发送中 " + (millisUntilFinished / 1000) + "S");
    }
}
