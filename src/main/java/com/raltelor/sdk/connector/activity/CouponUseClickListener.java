/*
 * Click listener on the coupon screen that passes the activity to NavigationHelper.openCouponPage
 * when its view is tapped.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.utils.NavigationHelper;

class CouponUseClickListener implements View.OnClickListener {
    final HhyjCouponActivity activity;

    CouponUseClickListener(HhyjCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openCouponPage(activity);
    }
}
