/*
 * Caches the views of one goods row, including the hint layout used by the adapter's trailing row,
 * so SecKillAdapter can fill or hide them during binding without repeated id lookups.
 */
package com.raltelor.sdk.connector.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class SecKillViewHolder extends RecyclerView.ViewHolder {
    final SecKillAdapter adapter;
    RelativeLayout rootLayout;
    TextView titleView;
    TextView priceView;
    private TextView rebateView;
    ImageView iconView;
    TextView originalPriceView;
    TextView actionView;
    View hintLayout;

    public SecKillViewHolder(SecKillAdapter secKillAdapter, View itemView) {
        super(itemView);
        adapter = secKillAdapter;
        rootLayout = itemView.findViewById(R.id.ll_item_root);
        titleView = itemView.findViewById(R.id.tv_item_connect_title);
        priceView = itemView.findViewById(R.id.tv_item_connect_price);
        rebateView = itemView.findViewById(R.id.tv_rebate_price);
        iconView = itemView.findViewById(R.id.iv_item_connect_icon);
        originalPriceView = itemView.findViewById(R.id.tv_item_original_price);
        // setFlags replaces the paint's whole flag set with underline only; the adapter then ORs
        // in strike-through on each bind, so a bound row's original price carries both.
        originalPriceView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        actionView = itemView.findViewById(R.id.tv_maosha_go);
        hintLayout = itemView.findViewById(R.id.hhyj_rl_shengluehao);
    }
}
