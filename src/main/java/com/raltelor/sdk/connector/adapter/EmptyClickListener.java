/*
 * A click listener that does nothing, so taps on the view it is set on lead to no action.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ChannelListAdapter adapter;

    EmptyClickListener(ChannelListAdapter channelListAdapter) {
        this.adapter = channelListAdapter;
    }

    @Override
    public void onClick(View v) {

    }
}
