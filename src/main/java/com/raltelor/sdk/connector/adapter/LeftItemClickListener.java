/*
 * Handles a tap on the left cell of a goods row. It takes the tapped item from the view's tag,
 * puts that item's comment in the row's shared panel and moves the panel's pointer to leftMargin.
 * ChannelListAdapter2.handleRowClick then decides whether to expand, collapse or switch. The item
 * index is rowIndex * 2, matching how onBindViewHolder pairs items.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;

class LeftItemClickListener implements View.OnClickListener {
    final ChannelListAdapter2 adapter;
    final MainGoodsViewHolder holder;
    final RelativeLayout.LayoutParams params;
    final int leftMargin;
    final int rowIndex;

    LeftItemClickListener(ChannelListAdapter2 adapter, MainGoodsViewHolder holder, RelativeLayout.LayoutParams params, int leftMargin, int rowIndex) {
        this.adapter = adapter;
        this.holder = holder;
        this.params = params;
        this.leftMargin = leftMargin;
        this.rowIndex = rowIndex;
    }

    @Override
    public void onClick(View v) {
        HhyjGoodsItemEntity entityNext = (HhyjGoodsItemEntity) v.getTag();
        holder.downContent.setText(adapter.trimOrEmpty(entityNext.getComment()));
        params.setMargins(leftMargin, 0, 0, -15);
        holder.holdWhiteIcon.setLayoutParams(params);
        adapter.handleRowClick(rowIndex, rowIndex * 2, entityNext, holder);
    }
}
