/*
 * Tab click handler that holds a fixed tab position and passes it to switchTab on the auto track
 * activity when clicked.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class TrackAutoTabClickListener implements View.OnClickListener {
    final int position;
    final HhyjTrackAutoActivity activity;

    TrackAutoTabClickListener(HhyjTrackAutoActivity hhyjTrackAutoActivity, int position) {
        this.activity = hhyjTrackAutoActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchTab(this.position);
    }
}
