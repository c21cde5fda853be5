/*
 * Delete-button handler for pending-rebate rows. It opens the adapter's closed-order dialog with
 * the entity's order id and the row position captured when the row was bound.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;

class WaitRebateDeleteClickListener implements View.OnClickListener {
    final WaitRebateOrderAdapter adapter;
    final HhyjOrderItemEntity entity;
    final int position;

    WaitRebateDeleteClickListener(final WaitRebateOrderAdapter adapter, final HhyjOrderItemEntity entity, final int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.showClosedOrderDialog(0, adapter.trimOrEmpty(entity.getOrder_id()), position);
    }
}
