/*
 * Click listener for the channel list's back control that hands the tap to the activity's normal
 * back handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ChannelBackClickListener implements View.OnClickListener {
    final HhyjChannelListActivity activity;

    ChannelBackClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
