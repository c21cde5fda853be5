/*
 * Delete-button handler for rows of HhyjRenLingSuccessListAdapter. It passes the entity's order
 * id, run through trimOrEmpty, and the bound position to that adapter's showDeleteDialog.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;

class RenLingOrderDeleteClickListener implements View.OnClickListener {
    final HhyjRenLingSuccessListAdapter adapter;
    final HhyjOrderItemEntity entity;
    final int position;

    RenLingOrderDeleteClickListener(final HhyjRenLingSuccessListAdapter adapter, final HhyjOrderItemEntity entity, final int position) {
        this.adapter = adapter;
        this.entity = entity;
        // The position is the one captured when the row was bound.
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.showDeleteDialog(0, adapter.trimOrEmpty(entity.getOrder_id()), position);
    }
}
