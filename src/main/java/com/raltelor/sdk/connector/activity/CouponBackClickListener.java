/*
 * Click listener for a back control on the coupon screen that delegates to the activity's standard
 * back handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class CouponBackClickListener implements View.OnClickListener {
    final HhyjCouponActivity activity;

    CouponBackClickListener(HhyjCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
