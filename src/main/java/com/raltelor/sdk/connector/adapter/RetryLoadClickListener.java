package com.raltelor.sdk.connector.adapter;

import android.view.View;

class RetryLoadClickListener implements android.view.View.OnClickListener {
    final HhyjRenLingSuccessListAdapter adapter;

    RetryLoadClickListener(final HhyjRenLingSuccessListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.copyOrderNumber();
    }
}
