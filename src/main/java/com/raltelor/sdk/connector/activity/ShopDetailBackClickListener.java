/*
 * Back button handler for the shop detail screen that passes the click to the activity's standard
 * back handling.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class ShopDetailBackClickListener implements View.OnClickListener {
    final HhyjShopDetailActivity activity;

    ShopDetailBackClickListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
