/*
 * Popup callback on the product detail screen that asks the detail fragment to load its detail
 * page. The call is skipped while that fragment is still null.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.ProductPopupCallback;

class ProductPopupListener implements ProductPopupCallback {
    final HhyjChannelProductDetailActivity activity;

    ProductPopupListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupAction() {
        if (activity.detailFragment != null) {
            activity.detailFragment.loadDetailPage();
        }
    }
}
