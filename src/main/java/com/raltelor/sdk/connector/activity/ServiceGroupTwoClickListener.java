/*
 * Click handler on the service screen that copies a second fixed string to the clipboard through
 * AppHelper, with the activity as context.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;

class ServiceGroupTwoClickListener implements View.OnClickListener {
    final HhyjServiceActivity activity;

    ServiceGroupTwoClickListener(HhyjServiceActivity hhyjServiceActivity) {
        this.activity = hhyjServiceActivity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.copyToClipboard("100000003", this.activity.activity);
    }
}
