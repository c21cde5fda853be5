/*
 * Passes a coupon button click to the adapter's itemClickListener with the captured position and
 * no entity. The listener is read at click time.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

class CouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position;

    CouponClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(position,null);
    }
}
