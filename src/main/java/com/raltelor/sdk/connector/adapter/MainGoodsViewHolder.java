/*
 * Holds the views of one row of ChannelListAdapter2: a header goods block (suffix 1), a footer
 * block (suffix 2), a middle content area and a down view. The animation listeners in this package
 * work on two of them. They resize rootLayout frame by frame and hide downView when a collapse
 * ends.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class MainGoodsViewHolder extends RecyclerView.ViewHolder
{
    final ChannelListAdapter2 adapter;
    /**
     * Target of every height change: the update listeners write the animated height into its
     * layout params.
     */
    LinearLayout rootLayout;
    LinearLayout contentLayout;
    /**
     * Set to GONE by CollapseAnimatorListener once a collapse ends.
     */
    RelativeLayout downView;
    View divider;
    TextView downContent;
    TextView goShoppingText;
    ImageView holdWhiteIcon;
    //item头部
    LinearLayout contentLayout1;
    RelativeLayout iconLayout1;
    ImageView icon1;
    ImageView notSnappedImage1;
    /**
     * Declared as plain View, so any view type in the layout fits these two ids.
     */
    View rebatePriceLayout1;
    View rebatePriceLayout2;
    TextView title1;
    TextView currentPrice1;
    TextView rebatePrice1;
    LinearLayout buyLayout1;
    TextView buyText1;
    //item尾部
    LinearLayout contentLayout2;
    RelativeLayout iconLayout2;
    ImageView icon2;
    ImageView notSnappedImage2;
    TextView title2;
    TextView currentPrice2;
    TextView rebatePrice2;
    LinearLayout buyLayout2;
    TextView buyText2;

    /**
     * Lookups are grouped as whole row, middle, header and footer; the rebate and current price
     * views for both blocks come last.
     */
    public MainGoodsViewHolder(ChannelListAdapter2 adapter, View v)
    {
        super(v);
        this.adapter = adapter;
        //整个item
        rootLayout = v.findViewById(R.id.rl_item_root);
        //item中间
        contentLayout = v.findViewById(R.id.ll_item_content);
        downView = v.findViewById(R.id.hhyj_rl_downview);
        divider = v.findViewById(R.id.hhyj_view0);
        downContent = v.findViewById(R.id.hhyj_tv_down_content);
        goShoppingText = v.findViewById(R.id.hhyj_tv_goshoping);
        holdWhiteIcon = v.findViewById(R.id.hhyj_hold_white_up);
        //头部
        contentLayout1 = v.findViewById(R.id.ll_item_content1);
        iconLayout1 = v.findViewById(R.id.hhyj_rl_icon1);
        icon1 = v.findViewById(R.id.iv_icon1);
        notSnappedImage1 = v.findViewById(R.id.hhyj_iv_buhuoing1);
        title1 = v.findViewById(R.id.tv_title1);
        rebatePriceLayout1 = v.findViewById(R.id.hhyj_ll_rebate_price1);
        buyLayout1 = v.findViewById(R.id.hhyj_ll_go_buy1);
        buyText1 = v.findViewById(R.id.hhyj_tv_go_buy1);
        //尾部
        contentLayout2 = v.findViewById(R.id.ll_item_content2);
        iconLayout2 = v.findViewById(R.id.hhyj_rl_icon2);
        icon2 = v.findViewById(R.id.iv_icon2);
        notSnappedImage2 = v.findViewById(R.id.hhyj_iv_buhuoing2);
        title2 = v.findViewById(R.id.tv_title2);
        buyLayout2 = v.findViewById(R.id.hhyj_ll_go_buy2);
        buyText2 = v.findViewById(R.id.hhyj_tv_go_buy2);
        rebatePriceLayout2 = v.findViewById(R.id.hhyj_ll_rebate_price2);
        rebatePrice1 = v.findViewById(R.id.tv_rebate_price1);
        currentPrice1 = v.findViewById(R.id.tv_current_price1);
        currentPrice2 = v.findViewById(R.id.tv_current_price2);
        rebatePrice2 = v.findViewById(R.id.tv_rebate_price2);
    }
}
