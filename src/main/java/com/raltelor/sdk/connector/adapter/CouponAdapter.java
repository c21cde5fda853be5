/*
 * Shows exactly three coupon rows, whatever the inherited item list holds, labelled 5, 20 and 50
 * by position. Each bind attaches a CouponClickListener with the row position. That listener calls
 * itemClickListener with the position and a null entity, so the receiver tells coupons apart by
 * position alone.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.AppHelper;

public class CouponAdapter extends BaseListAdapter<HhyjGoodsItemEntity> {

    private Context context;
    private Application application;
    OnItemClickListener<HhyjGoodsItemEntity> itemClickListener;

    public CouponAdapter(Context context, Application application) {
        this.context = context;
        this.application = application;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The new holder also replaces the inherited viewHolder field.
        viewHolder = new CouponViewHolder(this, inflater.inflate(R.layout.hhyj_item_conpon, parent, false));
        return viewHolder;
    }

    @Override
    public void setListener(OnItemClickListener<HhyjGoodsItemEntity> listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A fixed count, so only positions 0, 1 and 2 are ever bound.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CouponViewHolder vh = (CouponViewHolder) holder;
        if(position == 0){
            vh.couponPriceView.setText("5");
        }else if(position == 1){
            vh.couponPriceView.setText("20");
        }else{
            vh.couponPriceView.setText("50");
        }

        // Measures the screen on the first bind if it has not been done yet. The context must be
        // an Activity for this cast.
        if (ScreenSize.width == 0) {
            AppHelper.initScreenSize((Activity) context);
        }

        vh.getCouponButton.setOnClickListener(new CouponClickListener(this,position));
    }
}
