/*
 * Back button handler for the service screen that hands the click to the activity's normal back
 * handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ServiceBackClickListener implements View.OnClickListener {
    final HhyjServiceActivity activity;

    ServiceBackClickListener(HhyjServiceActivity hhyjServiceActivity) {
        this.activity = hhyjServiceActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
