/*
 * Click listener that forwards every click to the adapter's copyOrderNumber, whichever view was
 * clicked.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

class CopyOrderNumberClickListener implements View.OnClickListener {
    final HhyjRenLingSuccessListAdapter adapter;

    CopyOrderNumberClickListener(final HhyjRenLingSuccessListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.copyOrderNumber();
    }
}
