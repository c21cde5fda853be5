/*
 * Dialog action listener whose action has no effect; it keeps the adapter that created it but
 * never reads it.
 */
package com.raltelor.sdk.connector.adapter;

import com.raltelor.sdk.connector.view.DialogActionListener;

class NoOpActionListener implements DialogActionListener {

        final HhyjRenLingSuccessListAdapter adapter;

        NoOpActionListener(HhyjRenLingSuccessListAdapter listAdapter) {
            adapter = listAdapter;
        }

        @Override
        public void onAction() {
        }
    }
