/*
 * Forwards a click on one goods row to SecKillAdapter's clickListener, with the position and goods
 * entry captured at bind time. The listener is read at click time, and when it is still null only
 * an error is logged.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.zalratra.sdk.entity.response.HhyjSecKillGoodsList;

class SecKillItemClickListener implements View.OnClickListener {
    final SecKillAdapter adapter;
    final int position;
    final HhyjSecKillGoodsList item;

    SecKillItemClickListener(SecKillAdapter killAdapter, int position, HhyjSecKillGoodsList item) {
        this.adapter = killAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, item);
        } else {
            Log.e("DetailConnectAdapter", "you must setOnUserItemClickListener before");
        }

    }
}
