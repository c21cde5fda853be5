/*
 * Navigation back listener for the coupon screen; a tap runs the activity's onBackPressed, just
 * like the system back key.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class CouponNavBackListener implements View.OnClickListener {
    final HhyjCouponActivity activity;

    CouponNavBackListener(HhyjCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
