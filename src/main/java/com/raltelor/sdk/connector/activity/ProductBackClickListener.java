/*
 * Click listener for the product detail back control that delegates to the activity's
 * onBackPressed.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ProductBackClickListener implements View.OnClickListener {
    final HhyjChannelProductDetailActivity activity;

    ProductBackClickListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
