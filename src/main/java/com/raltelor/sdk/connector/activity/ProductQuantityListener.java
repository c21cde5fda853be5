/*
 * Callback that stores the value reported by onMove as the activity's pageState and passes the
 * same value to updateTitleAlpha.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.ProductQuantityCallback;

class ProductQuantityListener implements ProductQuantityCallback {
    final HhyjChannelProductDetailActivity activity;

    ProductQuantityListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMove(int alpha) {
        activity.pageState = alpha;
        activity.updateTitleAlpha(alpha);
    }
}
