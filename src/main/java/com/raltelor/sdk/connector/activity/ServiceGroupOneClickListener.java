/*
 * Click handler on the service screen that copies a fixed string to the clipboard through
 * AppHelper, using the activity as context.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;

class ServiceGroupOneClickListener implements View.OnClickListener {
    final HhyjServiceActivity activity;

    ServiceGroupOneClickListener(HhyjServiceActivity hhyjServiceActivity) {
        this.activity = hhyjServiceActivity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.copyToClipboard("100000002", this.activity.activity);
    }
}
