/*
 * Item click listener for the channel goods list that opens the tapped product's goods page with
 * its trimmed goods id.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.NavigationHelper;

class GoodsItemClickListener implements OnItemClickListener<HhyjGoodsItemEntity> {
    final HhyjChannelListActivity activity;

    GoodsItemClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, HhyjGoodsItemEntity data) {
        // A null item is treated as a programming error: the click fails with a
        // NullPointerException naming the position instead of navigating.
        if (data == null) {
            throw new NullPointerException("Item" + position + "HhyjGoodsItemEntity cannt null");
        }
        NavigationHelper.openTaobaoGoods(activity, activity.trimText(data.getGoods_id()));
    }
}
