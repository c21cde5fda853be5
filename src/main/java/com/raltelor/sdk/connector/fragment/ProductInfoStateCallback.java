/*
 * Receives banner clicks for the product info fragment and checks each one with
 * AppHelper.isDoubleClick.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.view.OnBannerClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

class ProductInfoStateCallback implements OnBannerClickListener {
  final HhyjChannelProductInfoFragment fragment;

  ProductInfoStateCallback(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onBannerClick(int position) {
    if (!AppHelper.isDoubleClick()) {
    }
  }
}
