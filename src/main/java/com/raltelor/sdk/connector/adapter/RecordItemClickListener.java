/*
 * Passes a tap on a withdraw record to the adapter's listener, using the position and record
 * captured when this listener was created. If no listener has been set, it only logs an error.
 * Nothing is re-read from the list at tap time.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordItemEntity;

class RecordItemClickListener implements View.OnClickListener {
    final WithdrawRecordAdapter adapter;
    final int position;
    final HhyjWithdrawRecordItemEntity entity;

    RecordItemClickListener(WithdrawRecordAdapter adapter, int position, HhyjWithdrawRecordItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, entity);
        } else {
            Log.e("RecordListAdapter", "you must setOnUserItemClickListener before");
        }
    }
}
