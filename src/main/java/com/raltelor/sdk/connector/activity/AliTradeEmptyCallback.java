/*
 * Dialog action that does nothing when triggered, so picking it leaves the web view activity
 * exactly as it was.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.DialogActionListener;

class AliTradeEmptyCallback implements DialogActionListener {
    final AliTradeWebviewActivity activity;

    AliTradeEmptyCallback(AliTradeWebviewActivity aliTradeWebviewActivity) {
        this.activity = aliTradeWebviewActivity;
    }

    @Override
    public void onAction() {
    }
}
