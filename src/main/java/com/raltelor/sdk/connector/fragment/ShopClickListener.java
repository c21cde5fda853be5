/*
 * Opens the shop detail screen with the product's trimmed shop id, or an empty string while
 * goodInfo is null. The result is requested through the activity with code 106.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.activity.HhyjShopDetailActivity;

class ShopClickListener implements View.OnClickListener {
  final HhyjChannelProductInfoFragment fragment;

  ShopClickListener(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(fragment.activity, HhyjShopDetailActivity.class);
    intent.putExtra("shop_id",
        fragment.goodInfo == null ? "" : fragment.trimText(fragment.goodInfo.getShop_id()));
    fragment.activity.startActivityForResult(intent, 106);
  }
}
