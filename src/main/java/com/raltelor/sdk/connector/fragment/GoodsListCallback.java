/*
 * Holds a goods list fragment reference under the Marker type and declares no methods.
 */
package com.raltelor.sdk.connector.fragment;

import com.zalratra.sdk.base.Marker;

class GoodsListCallback implements Marker {
  final HhyjBaseGoodsListFragment fragment;

  GoodsListCallback(HhyjBaseGoodsListFragment ref) {
    fragment = ref;
  }
}
