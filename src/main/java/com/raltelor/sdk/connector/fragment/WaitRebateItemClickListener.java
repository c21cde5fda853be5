/*
 * Item click callback for wait-rebate orders; it ignores both the position and the tapped order.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;

class WaitRebateItemClickListener implements OnItemClickListener<HhyjOrderItemEntity> {
    final HhyjWaitRebateFragment fragment;

    WaitRebateItemClickListener(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HhyjOrderItemEntity item) {
        // 点击待返利订单不做处理
    }
}
