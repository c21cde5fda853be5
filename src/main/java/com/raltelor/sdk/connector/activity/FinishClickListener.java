/*
 * Click handler that calls finish on the AliTradeWebviewActivity it was built with, whichever view
 * was clicked.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AliTradeWebviewActivity webviewActivity;

    FinishClickListener(AliTradeWebviewActivity webviewActivity) {
        this.webviewActivity = webviewActivity;
    }

    public void onClick(View v) {
        this.webviewActivity.finish();
    }
}
