/*
 * Forwards a click on a goods row to the adapter's item click listener, but only for goods in
 * status 1 with stock left. Other rows ignore the click, and a missing listener is logged as an
 * error instead.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.zalratra.sdk.entity.response.HhyjMainPageGoodsInfo;

class GoodsClickListener2 implements View.OnClickListener {
    final GoodsAdapter2 adapter;
    final HhyjMainPageGoodsInfo info;
    final int position;

    GoodsClickListener2(GoodsAdapter2 adapter,HhyjMainPageGoodsInfo info,int position)
    {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {


        // For example, status 1 with 0 remaining does nothing.
        if (info.getGoodsStatus() == 1 && info.getRemainNumber() > 0)
        {

            if (adapter.itemClickListener != null)
            {
                adapter.itemClickListener.onItemClick(position, info);
            }
            else
            {
                Log.e("ChannelListAdapter", "you must setOnUserItemClickListener before");
            }
        }
    }
}
