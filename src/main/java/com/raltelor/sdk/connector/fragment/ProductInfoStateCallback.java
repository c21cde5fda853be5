package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.view.ChannelItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

class ProductInfoStateCallback implements ChannelItemClickListener {
  final HhyjChannelProductInfoFragment fragment;

  ProductInfoStateCallback(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onStateChanged(int state) {
    if (!AppHelper.isDoubleClick()) {
    }
  }
}
