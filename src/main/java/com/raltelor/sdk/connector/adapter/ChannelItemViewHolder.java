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


    public ChannelItemViewHolder(GoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_root);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_content);
        tefanLayout = (LinearLayout) itemView.findViewById(R.id.hhyj_ll_tefan);
        iconLayout = (RelativeLayout) itemView.findViewById(R.id.hhyj_rl_icon);
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        restockImage = (ImageView) itemView.findViewById(R.id.hhyj_iv_buhuoing);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        saledText = (TextView) itemView.findViewById(R.id.tv_saled);
        postedText = (TextView) itemView.findViewById(R.id.tv_posted);
        currentPriceText = (TextView) itemView.findViewById(R.id.tv_current_price);
        originalPriceText = (TextView) itemView.findViewById(R.id.tv_original_price);
        rebatePriceText = (TextView) itemView.findViewById(R.id.tv_rebate_price);
        daoshouPriceText = (TextView) itemView.findViewById(R.id.hhyj_daoshou_price_listview);
        goBuyLayout = (LinearLayout) itemView.findViewById(R.id.hhyj_ll_go_buy);
        goBuyText = (TextView) itemView.findViewById(R.id.hhyj_tv_go_buy);
    }
}
