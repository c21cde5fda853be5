/*
 * Dialog action that finishes the web view activity it was built with as soon as the user picks
 * it.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.DialogActionListener;

class AliTradeFinishCallback implements DialogActionListener {
    final AliTradeWebviewActivity activity;

    AliTradeFinishCallback(AliTradeWebviewActivity aliTradeWebviewActivity) {
        this.activity = aliTradeWebviewActivity;
    }

    @Override
    public void onAction() {
        this.activity.finish();
    }
}
