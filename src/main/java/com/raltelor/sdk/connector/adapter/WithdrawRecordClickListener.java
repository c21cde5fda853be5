/*
 * Toggles a withdraw record's message area on tap. If the adapter reports an expanded state, every
 * record is collapsed and the whole list is rebound. Otherwise the record's isContent flag picks
 * collapseMessage or expandMessage for this holder. The flag is flipped after that call, so the
 * next tap does the opposite.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordItemEntity;

class WithdrawRecordClickListener implements View.OnClickListener {
    final WithdrawRecordAdapter adapter;
    final HhyjWithdrawRecordItemEntity entity;
    final WithdrawRecordViewHolder holder;

    WithdrawRecordClickListener(WithdrawRecordAdapter adapter, HhyjWithdrawRecordItemEntity entity, WithdrawRecordViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.expanded) {
            adapter.collapseAll();
            adapter.notifyDataSetChanged();
        } else {
            if (entity.isContent) {
                adapter.collapseMessage(holder);
                entity.isContent = !entity.isContent;
            } else {
                adapter.expandMessage(holder);
                entity.isContent = !entity.isContent;
            }
        }
    }
}
