/*
 * Cancel listener that clears the register screen's loading dialog reference, so the activity
 * holds null rather than a dialog that was already cancelled.
 */
package com.raltelor.sdk.connector.activity;

import android.content.DialogInterface;

class RegisterDialogCancelListener implements DialogInterface.OnCancelListener {
    final HhyjRegisterActivity activity;

    RegisterDialogCancelListener(HhyjRegisterActivity hhyjRegisterActivity) {
        this.activity = hhyjRegisterActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.loadingDialog = null;
    }
}
