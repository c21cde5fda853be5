/*
 * Share-button listener on the coupon screen; its only effect is a short toast with the text 分享
 * ("share").
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;
import android.widget.Toast;

class CouponShareClickListener implements View.OnClickListener {
    final HhyjCouponActivity activity;

    CouponShareClickListener(HhyjCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "分享", Toast.LENGTH_SHORT).show();
    }
}
