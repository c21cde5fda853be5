package com.raltelor.sdk.connector.adapter;

import com.raltelor.sdk.connector.view.DialogActionListener;

/**
 * Captures orderId and position when the dialog is built and hands both to requestDelete on
 * confirm.
 */
class DeleteOrderConfirmListener implements DialogActionListener {

        final HhyjRenLingSuccessListAdapter adapter;
        final String orderId;
        final int position;

        DeleteOrderConfirmListener(HhyjRenLingSuccessListAdapter listAdapter, String orderId, int position) {
            adapter = listAdapter;
            this.orderId = orderId;
            this.position = position;
        }

        @Override
        public void onAction() {
            adapter.requestDelete(orderId, position);
        }
    }
