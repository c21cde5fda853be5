/*
 * Holds the views of one channel list row, looked up once by id when the holder is created, so
 * ChannelListAdapter's bind step can set text, layout, visibility and listeners without searching
 * again.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * Fields are package-visible because ChannelListAdapter writes to them directly while binding; the
 * adapter reference is stored but not read in this class.
 */
class ChannelListViewHolder extends RecyclerView.ViewHolder {
    final ChannelListAdapter adapter;
    LinearLayout contentLayout;
    RelativeLayout imageLayout;
    ImageView iconView;
    TextView titleView;
    TextView saledView;
    TextView postedView;
    TextView currentPriceView;
    TextView originalPriceView;
    TextView quanPriceView;
    TextView limitCountView;
    TextView promotionView;
    /**
     * These two views are looked up but kept private, so the adapter cannot change them and they
     * keep whatever the layout defines.
     */
    private TextView shopTypeView;
    private TextView goIconView;
    TextView hongbaoView;
    TextView rebatePriceView;
    TextView daoshouPriceView;

    public ChannelListViewHolder(ChannelListAdapter channelListAdapter, View itemView) {
        super(itemView);
        adapter = channelListAdapter;
        // Each id must exist in the inflated row layout; a missing id leaves the field null, and
        // the adapter's first use of that field throws.
        contentLayout = itemView.findViewById(R.id.ll_item_content_listview);
        imageLayout = itemView.findViewById(R.id.hhyj_rl_image);
        iconView = itemView.findViewById(R.id.iv_icon_listview);
        titleView = itemView.findViewById(R.id.tv_title_listview);
        saledView = itemView.findViewById(R.id.tv_saled_listview);
        postedView = itemView.findViewById(R.id.tv_posted_listview);
        currentPriceView = itemView.findViewById(R.id.tv_current_price_listview);
        originalPriceView = itemView.findViewById(R.id.tv_original_price_listview);
        quanPriceView = itemView.findViewById(R.id.tv_quan_price_listview);
        limitCountView = itemView.findViewById(R.id.tv_limit_count_listview);
        promotionView = itemView.findViewById(R.id.tv_promation_listview);
        shopTypeView = itemView.findViewById(R.id.tv_shop_type_listview);
        goIconView = itemView.findViewById(R.id.tv_go_icon_listview);
        hongbaoView = itemView.findViewById(R.id.tv_hongbao_listview);
        rebatePriceView = itemView.findViewById(R.id.tv_rebate_price_listview);
        daoshouPriceView = itemView.findViewById(R.id.hhyj_daoshou_price_listview);
    }
}
