/*
 * Holds the views of one goods item for GoodsAdapter, one item per holder. Each view is looked up
 * by id once, in the constructor, so a bind can set the fields directly without searching the
 * layout again.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class ChannelItemViewHolder extends RecyclerView.ViewHolder {
    final GoodsAdapter adapter;
    RelativeLayout rootLayout;
    LinearLayout contentLayout;
    private LinearLayout tefanLayout;
    RelativeLayout iconLayout;
    ImageView icon;
    ImageView restockImage;
    TextView titleText;
    TextView saledText;
    TextView postedText;
    TextView currentPriceText;
    TextView originalPriceText;
    TextView rebatePriceText;
    TextView daoshouPriceText;
    LinearLayout goBuyLayout;
    TextView goBuyText;


    /**
     * This runs after super(itemView) has set itemView, which every lookup below searches.
     * findViewById returns null for any id missing from the inflated layout, and that field then
     * stays null for the life of the holder.
     */
    public ChannelItemViewHolder(GoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rootLayout = itemView.findViewById(R.id.rl_item_root);
        contentLayout = itemView.findViewById(R.id.ll_item_content);
        tefanLayout = itemView.findViewById(R.id.hhyj_ll_tefan);
        iconLayout = itemView.findViewById(R.id.hhyj_rl_icon);
        icon = itemView.findViewById(R.id.iv_icon);
        restockImage = itemView.findViewById(R.id.hhyj_iv_buhuoing);
        titleText = itemView.findViewById(R.id.tv_title);
        saledText = itemView.findViewById(R.id.tv_saled);
        postedText = itemView.findViewById(R.id.tv_posted);
        currentPriceText = itemView.findViewById(R.id.tv_current_price);
        originalPriceText = itemView.findViewById(R.id.tv_original_price);
        rebatePriceText = itemView.findViewById(R.id.tv_rebate_price);
        daoshouPriceText = itemView.findViewById(R.id.hhyj_daoshou_price_listview);
        goBuyLayout = itemView.findViewById(R.id.hhyj_ll_go_buy);
        goBuyText = itemView.findViewById(R.id.hhyj_tv_go_buy);
    }
}
