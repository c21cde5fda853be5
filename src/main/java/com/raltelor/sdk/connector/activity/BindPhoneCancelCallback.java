/*
 * Dialog action listener tied to the rebate activity; its onAction body is empty, so triggering it
 * changes no state.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.DialogActionListener;

class BindPhoneCancelCallback implements DialogActionListener {
    final HhyjMyRebateActivity activity;

    BindPhoneCancelCallback(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {

    }
}
