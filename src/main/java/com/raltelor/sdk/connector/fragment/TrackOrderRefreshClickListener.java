/*
 * Sends every click to the fragment's hidePromation, with no network check.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class TrackOrderRefreshClickListener implements View.OnClickListener {
    final HhyjTrackOrderFragment fragment;

    TrackOrderRefreshClickListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hidePromation();
    }
}
