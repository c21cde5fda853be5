/*
 * Holds one category row's title view, looked up once when the holder is created so each bind can
 * reuse it, along with the adapter that created it.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class CateViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        final CateListAdapter adapter;

        public CateViewHolder(CateListAdapter listAdapter, View view) {
            super(view);
            adapter = listAdapter;
            titleText = view.findViewById(R.id.hhyj_tv_item_title);
        }
    }
