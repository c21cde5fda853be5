/*
 * Lists recommended items from recommendList, showing title, price, rebate and an image loaded
 * through the shared ImageLoader. setRecommendList swaps the list reference and getRecommendList
 * returns that same list, so callers change the shown data directly. The RecyclerView only redraws
 * once it is notified. Each bind attaches a RecommendItemClickListener carrying the row index and
 * entity.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjRecommendEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter {
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it.
     */
    OnItemClickListener<HhyjRecommendEntity> itemClickListener;
    private Activity activity;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private ArrayList<HhyjRecommendEntity> recommendList = new ArrayList<>();

    public RecommendAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        imageLoader = ImageLoader.getInstance();
    }


    public ArrayList<HhyjRecommendEntity> getRecommendList() {
        return recommendList;
    }

    public void setOnItemClickListener(OnItemClickListener<HhyjRecommendEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Stores the caller's list itself and does not notify. A null list makes getItemCount throw.
     */
    public void setRecommendList(ArrayList<HhyjRecommendEntity> recommendList) {
        this.recommendList = recommendList;
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final HhyjRecommendEntity entity = recommendList.get(i);
        RecommendViewHolder recommendHolder = (RecommendViewHolder) holder;

        recommendHolder.titleView.setText(AppHelper.trimOrEmpty(entity.getTitle()));

        // This yen sign is the half-width form, while ChannelListAdapter3 uses the full-width one.
        recommendHolder.priceView.setText("¥" + AppHelper.trimOrEmpty(entity.getPrice()));

        recommendHolder.rebateView.setText("¥" + AppHelper.trimOrEmpty(entity.getRebate_money()));
        imageLoader.displayImage(AppHelper.trimOrEmpty(entity.getImg_url()), recommendHolder.iconView);

        //设置条目点击监听器
        recommendHolder.rootLayout.setOnClickListener(new RecommendItemClickListener(this, i, entity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and view type, so viewType is not used.
        return new RecommendViewHolder(this, inflater.inflate(R.layout.hhyj_item_list_connect, parent, false));
    }


}
