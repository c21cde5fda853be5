/*
 * Holds the views of one goods-list row. They are looked up by id once, when the holder is built,
 * so GoodsAdapter2 can fill them on every bind without searching the layout again. The fields are
 * package-private for the adapter's direct use, and their declared types must match the layout's
 * views, since findViewById's result is cast to each field's type.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class ListGoodsViewHolder extends RecyclerView.ViewHolder
{
    final GoodsAdapter2 adapter;
    LinearLayout contentLayout;
    RelativeLayout imageLayout;
    ImageView icon;
    TextView title;
    private TextView saledText;
    TextView postedText;
    TextView currentPrice;
    TextView originalPrice;
    TextView quanPrice;
    TextView limitCount;
    TextView promotion;
    TextView shopType;
    TextView goIcon;
    TextView hongbaoText;
    TextView remainText; //还剩余多少件信息
    TextView jinzhangText; //仅剩下5件时显示的信息
    ProgressBar progressBar; //剩余数量比例布局

    TextView arrivePriceListview; //到手价
    TextView arrivePrice;//到手价：
    TextView rebatePrice;//反利价格

    RelativeLayout arriveLayout;//到手价布局
    RelativeLayout rebateLayout; //反利价格

    /**
     * Each lookup returns null when the inflated layout has no view with that id.
     */
    public ListGoodsViewHolder(GoodsAdapter2 adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        //主内容布局
        contentLayout = view.findViewById(R.id.ll_item_content_listview);
        //商品图片布局
        imageLayout = view.findViewById(R.id.hhyj_rl_image);
        //商品图片
        icon = view.findViewById(R.id.iv_icon_listview);
        //商品标题
        title = view.findViewById(R.id.tv_title_listview);
        //商品销量
        saledText = view.findViewById(R.id.tv_saled_listview);
        // Shows the free-shipping label, or stays empty, according to the entry's shipping flag.
        postedText = view.findViewById(R.id.tv_posted_listview);
        //商品当前价格
        currentPrice = view.findViewById(R.id.tv_current_price_listview);
        //商品原价
        originalPrice = view.findViewById(R.id.tv_original_price_listview);
        //商品劵（立减）价格
        quanPrice = view.findViewById(R.id.tv_quan_price_listview);
        // limitCount is hidden on every bind, promotion carries the position-based price label,
        // and shopType is hidden in both price branches.
        limitCount = view.findViewById(R.id.tv_limit_count_listview);
        promotion = view.findViewById(R.id.tv_promation_listview);
        shopType = view.findViewById(R.id.tv_shop_type_listview);
        //购买按钮
        goIcon = view.findViewById(R.id.tv_go_icon_listview);
        //商品红包文字
        hongbaoText = view.findViewById(R.id.tv_hongbao_listview);
        //商品剩余量
        remainText = view.findViewById(R.id.hhyj_tv_remain);
        // jinzhangText shows only when 1 to 5 items are left, and progressBar shows the sold share
        // while the goods are selling.
        jinzhangText = view.findViewById(R.id.hhyj_tv_jinzhang);
        progressBar = view.findViewById(R.id.hhyj_progress_horizontal);
        arrivePriceListview = view.findViewById(R.id.hhyj_tv_arrive_price_listview);
        arrivePrice = view.findViewById(R.id.hhyj_tv_arrive_price);
        rebatePrice = view.findViewById(R.id.tv_rebate_price_listview);
        // arriveLayout is shown in both price branches, rebateLayout only when a rebate is
        // present.
        arriveLayout = view.findViewById(R.id.hhyj_rl_daoshoujia);
        rebateLayout = view.findViewById(R.id.hhyj_rl_fanlijia);
    }
}
