/*
 * Negative-button action for the closed-order dialog. Its onAction does nothing, so choosing that
 * button starts no request and leaves the list unchanged.
 */
package com.raltelor.sdk.connector.adapter;

import com.raltelor.sdk.connector.view.DialogActionListener;

class DialogDismissListener implements DialogActionListener {
    final WaitRebateOrderAdapter adapter;

    DialogDismissListener(final WaitRebateOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAction() {
    }
}
