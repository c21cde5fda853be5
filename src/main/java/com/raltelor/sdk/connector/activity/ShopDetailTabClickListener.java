/*
 * Tab click handler that keeps the tab position given at construction and passes it to the shop
 * detail activity's selectTab on each click.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ShopDetailTabClickListener implements View.OnClickListener {
    final int position;
    final HhyjShopDetailActivity activity;

    ShopDetailTabClickListener(HhyjShopDetailActivity hhyjShopDetailActivity, int position) {
        this.activity = hhyjShopDetailActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(this.position);
    }
}
