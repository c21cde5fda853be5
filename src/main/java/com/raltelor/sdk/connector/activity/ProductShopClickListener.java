/*
 * Shop listener that opens the shop detail screen for the product's shop id and expects its result
 * under request code 106.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

class ProductShopClickListener implements View.OnClickListener {
    final HhyjChannelProductDetailActivity activity;

    ProductShopClickListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, HhyjShopDetailActivity.class);
        // If goods info has not loaded yet, an empty shop id is sent instead of dereferencing
        // null.
        intent.putExtra("shop_id", activity.goodsInfo == null ? "" : activity.trimText(activity.goodsInfo.getShop_id()));
        activity.startActivityForResult(intent, 106);
    }
}
