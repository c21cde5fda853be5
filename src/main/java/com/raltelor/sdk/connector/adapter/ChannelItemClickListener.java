/*
 * Forwards a click on one channel list row to the listener set on ChannelListAdapter. It passes
 * the position and item captured when the row was bound, and without a listener it only logs an
 * error.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;

class ChannelItemClickListener implements View.OnClickListener {
    final ChannelListAdapter adapter;
    final int position;
    final HhyjGoodsItemEntity item;

    ChannelItemClickListener(ChannelListAdapter channelListAdapter, int position, HhyjGoodsItemEntity item) {
        this.adapter = channelListAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, item);
        } else {
            Log.e("ChannelListAdapter", "you must setOnUserItemClickListener before");
        }
    }
}
