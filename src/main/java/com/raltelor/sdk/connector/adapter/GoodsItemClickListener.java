/*
 * Forwards a tap on a goods row to the adapter's click listener with the row's position and
 * entity. If the item's trimmed sales status is UPCOMING_SALE or SOLD_OUT, the tap is ignored.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;

//管理物品的监听
class GoodsItemClickListener implements View.OnClickListener {

        final GoodsAdapter adapter;
        final HhyjGoodsItemEntity goodsItem;
        final int position;

        GoodsItemClickListener(GoodsAdapter goodsAdapter, HhyjGoodsItemEntity entity, int itemPosition) {
            adapter = goodsAdapter;
            goodsItem = entity;
            position = itemPosition;
        }

        @Override
        public void onClick(View view) {
            // The status is trimmed before comparing, so surrounding spaces still match, and a
            // null status counts as available.
            if(!"UPCOMING_SALE".equals(adapter.trimOrEmpty(goodsItem.getSales_status())) && !"SOLD_OUT".equals(adapter.trimOrEmpty(goodsItem.getSales_status()))) {
                if(adapter.clickListener != null) {
                    adapter.clickListener.onItemClick(position, goodsItem);
                } else {
                    Log.e("ChannelListAdapter", "you must setOnUserItemClickListener before");
                }
            }
        }
}
