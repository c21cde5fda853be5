/*
 * Forwards move distances from the product quantity view to the fragment's moveListener, dropping
 * them while no listener is set.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.view.ProductQuantityCallback;

class ProductInfoSelectCallback implements ProductQuantityCallback {
  final HhyjChannelProductInfoFragment fragment;

  ProductInfoSelectCallback(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onMove(int distance) {
    if (fragment.moveListener != null) {
      fragment.moveListener.onMove(distance);
    }
  }
}
