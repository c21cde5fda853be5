/*
 * Handles a tap on a goods item's buy text by passing the item and its index in the adapter's
 * items list to the adapter's item listener. A null item is ignored, and so is an item whose
 * trimmed sales status is UPCOMING_SALE or SOLD_OUT. With no listener set, an error is logged
 * instead.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;

class GoodsClickListener implements View.OnClickListener {
    final ChannelListAdapter2 adapter;
    final HhyjGoodsItemEntity entity;
    final int position;

    GoodsClickListener(ChannelListAdapter2 adapter, HhyjGoodsItemEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (null != entity) {
            if ("UPCOMING_SALE".equals(adapter.trimOrEmpty(entity.getSales_status())) || "SOLD_OUT".equals(adapter.trimOrEmpty(entity.getSales_status()))) {
                return;
            }
            if (adapter.itemListener != null) {
                adapter.itemListener.onItemClick(position, entity);
            } else {
                Log.e("ChannelListAdapter", "you must setOnUserItemClickListener before");
            }
        }
    }
}
