/*
 * Holds the claim button and price label of one coupon row, found once in the constructor.
 * CouponAdapter sets the label for each position and attaches the click listener to the button.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class CouponViewHolder extends RecyclerView.ViewHolder {
    final CouponAdapter adapter;

    TextView getCouponButton;
    TextView couponPriceView;


    public CouponViewHolder(CouponAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        bindViews(itemView);

    }

    private void bindViews(View view) {
        getCouponButton = view.findViewById(R.id.hhyj_tv_getconpon);
        couponPriceView = view.findViewById(R.id.hhyj_tv_coupon_price);
    }

}
