/*
 * Row click handler that forwards the bound position and entity to the adapter's item listener.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;

class WaitRebateItemClickListener implements View.OnClickListener {
    final WaitRebateOrderAdapter adapter;
    final int position;
    final HhyjOrderItemEntity entity;

    WaitRebateItemClickListener(final WaitRebateOrderAdapter adapter, final int position, final HhyjOrderItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(final View v) {
        // With no listener set, the click is only logged as an error, so the host must register
        // one before rows are tapped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, entity);
        } else {
            Log.e("WaitOrderListAdapter", "you must setOnUserItemClickListener before");
        }
    }
}
