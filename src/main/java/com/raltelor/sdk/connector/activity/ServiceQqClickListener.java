/*
 * View click handler that copies the same fixed string as ServiceQqAction, so the button and the
 * tagged text give identical clipboard content.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;

class ServiceQqClickListener implements View.OnClickListener {
    final HhyjServiceActivity activity;

    ServiceQqClickListener(HhyjServiceActivity hhyjServiceActivity) {
        this.activity = hhyjServiceActivity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.copyToClipboard("100000001", this.activity.activity);
    }
}
