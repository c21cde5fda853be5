/*
 * Back button handler for the auto track screen that hands the click to the activity's back
 * handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class TrackAutoBackClickListener implements View.OnClickListener {
    final HhyjTrackAutoActivity activity;

    TrackAutoBackClickListener(HhyjTrackAutoActivity hhyjTrackAutoActivity) {
        this.activity = hhyjTrackAutoActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
