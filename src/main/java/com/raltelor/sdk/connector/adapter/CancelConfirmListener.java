/*
 * Positive-button action for the closed-order dialog: it carries the order id and list position
 * captured when the dialog was built, and hands both to the adapter's cancelOrder.
 */
package com.raltelor.sdk.connector.adapter;

import com.raltelor.sdk.connector.view.DialogActionListener;

class CancelConfirmListener implements DialogActionListener {
    final WaitRebateOrderAdapter adapter;
    final String orderId;
    final int position;

    CancelConfirmListener(final WaitRebateOrderAdapter adapter, final String orderId, final int position) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.position = position;
    }

    @Override
    public void onAction() {
        adapter.cancelOrder(orderId, position);
    }
}
