/*
 * Scroll listener for the channel list that keeps RecyclerView's default behaviour and logs each
 * scroll's horizontal and vertical deltas.
 */
package com.raltelor.sdk.connector.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class ListScrollLogger extends RecyclerView.OnScrollListener {
    final HhyjChannelListActivity activity;

    ListScrollLogger(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This runs on every scroll callback, so a single fling writes many info lines under the
        // tag demin.
        Log.i("demin", "demin-->dx===" + dx + "demin-->dy==" + dy);
    }
}
