/*
 * Back button handler for the order track screen, so a click runs the same back handling as the
 * system back key.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class TrackOrderBackClickListener implements View.OnClickListener {
    final HhyjTrackOrderActivity activity;

    TrackOrderBackClickListener(HhyjTrackOrderActivity hhyjTrackOrderActivity) {
        this.activity = hhyjTrackOrderActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
