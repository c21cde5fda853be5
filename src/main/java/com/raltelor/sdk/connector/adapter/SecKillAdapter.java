/*
 * Supplies goods rows to a RecyclerView from goodsList, optionally followed by one trailing hint
 * row when hasMore is set. Every row, the hint row included, is inflated from the same layout;
 * binding either shows only the hint layout or hides it and fills in the title, prices, image,
 * sell time and a click forwarder. The setters change the list, hasMore and doubleMode without
 * notifying the RecyclerView, so callers must request a refresh themselves.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.zalratra.sdk.entity.response.HhyjSecKillGoodsList;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SecKillAdapter extends RecyclerView.Adapter{
    private Activity activity;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Starts empty rather than null so getItemCount works before setGoodsList; getGoodsList hands
     * out this same list, so edits made through it change the adapter's data.
     */
    private ArrayList<HhyjSecKillGoodsList> goodsList = new ArrayList<>();
    OnItemClickListener<HhyjSecKillGoodsList> clickListener;
    private boolean hasMore = false;
    private boolean doubleMode = false;

    public ArrayList<HhyjSecKillGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setClickListener(OnItemClickListener<HhyjSecKillGoodsList> clickListener) {
        this.clickListener = clickListener;
    }
    public SecKillAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        imageLoader = ImageLoader.getInstance();
    }

    public void setGoodsList(ArrayList<HhyjSecKillGoodsList> goodsList) {
        // Replaces the list reference; a null argument would make getItemCount throw.
        this.goodsList = goodsList;
    }
    public void setHasMore(boolean more) {
        hasMore = more;
    }

    /**
     * 只有两件商品时各占半屏
     */
    public void setDoubleMode(boolean doubleMode) {
        this.doubleMode = doubleMode;
    }
    @Override
    public int getItemCount() {
        // With 3 goods and hasMore set, the count is 4 and position 3 is the hint row.
        if (hasMore) {
            return goodsList.size() + 1;
        } else {
            return goodsList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecKillViewHolder viewHolder = (SecKillViewHolder) holder;
        // Only the extra last row shows the hint; every position below it indexes goodsList, so
        // the get call below stays in range.
        if (hasMore && position == getItemCount() - 1) {
            viewHolder.hintLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hintLayout.setVisibility(View.GONE);
            if (doubleMode) {
                if (ScreenSize.width == 0) {
                    AppHelper.initScreenSize(activity);
                }
                // In double mode, each card's existing layout params are widened to half the
                // screen, so two cards fill the width.
                viewHolder.rootLayout.getLayoutParams().width = ScreenSize.width / 2;
            }
            HhyjSecKillGoodsList killGoodsList = goodsList.get(position);
            viewHolder.titleView.setText(AppHelper.trimOrEmpty(killGoodsList.getTitle()));
            viewHolder.priceView.setText("¥" + AppHelper.trimOrEmpty(killGoodsList.getZkFinalPrice()));
            viewHolder.originalPriceView.setText("¥" + AppHelper.trimOrEmpty(killGoodsList.getZkFinalPrice()));
            viewHolder.originalPriceView.getPaint().setFlags(viewHolder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            imageLoader.displayImage(AppHelper.trimOrEmpty(killGoodsList.getImageUrl()), viewHolder.iconView);
            viewHolder.actionView.setText(AppHelper.trimOrEmpty(killGoodsList.getSellTime()));
            viewHolder.rootLayout.setOnClickListener(new SecKillItemClickListener(this,position,killGoodsList));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecKillViewHolder(this,inflater.inflate(R.layout.hhyj_item_list_rush_buy, parent, false));
    }
}
