/*
 * Share button handler on the shop detail screen that only shows a short toast with the share
 * label.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;
import android.widget.Toast;

class ShopDetailShareClickListener implements View.OnClickListener {
    final HhyjShopDetailActivity activity;

    ShopDetailShareClickListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.activity, "分享", Toast.LENGTH_SHORT).show();
    }
}
