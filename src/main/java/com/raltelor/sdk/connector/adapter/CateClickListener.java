/*
 * Handles a tap on a category title row; the adapter builds one for each bound position, holding
 * that row's entity.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjCateEntity;

class CateClickListener implements View.OnClickListener {

        final CateListAdapter adapter;
        final int position;
        final HhyjCateEntity category;

        CateClickListener(CateListAdapter listAdapter, int itemPosition, HhyjCateEntity entity) {
            adapter = listAdapter;
            position = itemPosition;
            category = entity;
        }

        @Override
        public void onClick(View view) {
            // Selection is applied before the callback, so the highlight updates even when no item
            // listener has been registered.
            adapter.selectItem(position);
            if(adapter.itemClickListener != null) {
                adapter.itemClickListener.onItemClick(position, category);
            } else {
                Log.e("ChannelHeaderAdapter", "you must setOnUserItemClickListener before");
            }

        }
    }
