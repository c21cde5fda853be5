/*
 * Handles clicks on one goods row: it captures the adapter, row position and entity at bind time
 * and passes them to the adapter's itemClickListener. The listener is read at click time, so one
 * set after binding still gets clicks. Without a listener, the click only logs an error.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;

class ChannelItemClickListener2 implements View.OnClickListener {
    final ChannelListAdapter3 adapter;
    final int position;
    final HhyjGoodsItemEntity entity;

    ChannelItemClickListener2(ChannelListAdapter3 adapter, int position, HhyjGoodsItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, entity);
        } else {
            Log.e("ChannelListAdapter", "you must setOnUserItemClickListener before");
        }
    }
}
