/*
 * Lists goods as cards in a RecyclerView from goodsList, which grows only through addGoods. Each
 * bind fills prices, sales count, free-shipping label, title and image from one entity. It then
 * attaches a new ChannelItemClickListener2 carrying the row position and entity, which passes
 * clicks to itemClickListener. Card sizing is done once per holder in ChannelViewHolder.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ChannelListAdapter3 extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so viewType is not used.
        return new ChannelViewHolder(this, inflater.inflate(R.layout.hhyj_item_channel_list, parent, false));
    }

    Context context;
    private Application application;
    private LayoutInflater inflater;
    /**
     * Package-private so ChannelItemClickListener2 can read it when a click happens.
     */
    OnItemClickListener<HhyjGoodsItemEntity> itemClickListener;//外部设置的点击监听器
    private ArrayList<HhyjGoodsItemEntity> goodsList = new ArrayList<>();

    public ChannelListAdapter3(Context context, Application application) {
        this.context = context;
        this.application = application;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<HhyjGoodsItemEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Appends and notifies only the inserted range: 10 existing plus 5 new gives
     * notifyItemRangeInserted(10, 5). addAll returns false for an empty batch, so nothing is
     * notified then.
     */
    public void addGoods(ArrayList<HhyjGoodsItemEntity> goods) {
        int start = goodsList.size();
        boolean add = this.goodsList.addAll(goods);
        if (add) {
            notifyItemRangeInserted(start, goods.size());
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HhyjGoodsItemEntity entity = goodsList.get(position);
        ChannelViewHolder vh = (ChannelViewHolder) holder;

        vh.currentPriceView.setText("￥" + AppHelper.trimOrEmpty(entity.getZk_final_price()));
        vh.originalPriceView.setText("￥" + AppHelper.trimOrEmpty(entity.getReserve_price()));
        // The strike-through flag is OR-ed into the existing paint flags, so repeating it on a
        // recycled holder keeps the other flags.
        vh.originalPriceView.getPaint().setFlags(vh.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the exact string Y shows the free-shipping label. The else branch clears text left
        // by a previous bind.
        if ("Y".equals(entity.getIs_shipping())) {
            vh.postedView.setText("包邮");
        } else {
            vh.postedView.setText("");
        }
        vh.saledView.setText("已售" + AppHelper.trimOrEmpty(entity.getSale_count()));
        vh.titleView.setText(AppHelper.trimOrEmpty(entity.getGoods_title()));
        vh.rebatePriceView.setText("￥" + PriceFormatter.formatPrice(entity.getRebate_money()));
        ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(entity.getPict_url()), vh.iconView);

        //设置条目点击监听器
        vh.rootLayout.setOnClickListener(new ChannelItemClickListener2(this, position, entity));
    }

}
