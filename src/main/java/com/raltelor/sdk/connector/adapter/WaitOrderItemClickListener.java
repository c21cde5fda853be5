/*
 * Reports a tap on an order row to the adapter's listener with the position and entity captured
 * when the row was bound, or logs an error when no listener is set.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;

//管理订单列表的监听
 class WaitOrderItemClickListener implements View.OnClickListener {

        final HhyjRenLingSuccessListAdapter adapter;
        final int position;
        final HhyjOrderItemEntity orderItem;

        WaitOrderItemClickListener(HhyjRenLingSuccessListAdapter listAdapter, int itemPosition, HhyjOrderItemEntity entity) {
            adapter = listAdapter;
            position = itemPosition;
            orderItem = entity;
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after binding still receives taps.
            if(adapter.listener != null) {
                adapter.listener.onItemClick(position, orderItem);
            } else {
                Log.e("WaitOrderListAdapter", "you must setOnUserItemClickListener before");
            }

        }
    }
