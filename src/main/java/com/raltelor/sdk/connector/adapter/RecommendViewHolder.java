/*
 * Holds the root, title, price, rebate and icon views of one recommendation row, found by id once
 * per holder so RecommendAdapter's binding can fill them directly.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class RecommendViewHolder extends RecyclerView.ViewHolder {
    final RecommendAdapter adapter;
    LinearLayout rootLayout;
    TextView titleView;
    TextView priceView;
    TextView rebateView;
    ImageView iconView;

    /**
     * Every id must exist in the inflated layout, or the matching field stays null.
     */
    public RecommendViewHolder(RecommendAdapter recommendAdapter, View itemView) {
        super(itemView);
        adapter = recommendAdapter;
        rootLayout = itemView.findViewById(R.id.ll_item_root);
        titleView = itemView.findViewById(R.id.tv_item_connect_title);
        priceView = itemView.findViewById(R.id.tv_item_connect_price);
        rebateView = itemView.findViewById(R.id.tv_rebate_price);
        iconView = itemView.findViewById(R.id.iv_item_connect_icon);
    }
}
