/*
 * Fills the fragment's sec-kill strip from a HhyjKillGoodsInfoResponse. With one item the
 * connected layout is hidden. With two or more, the adapter's double mode is set (on for exactly
 * two) and the items are appended. A wrong type, missing data or an empty list also hides the
 * layout.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.zalratra.sdk.entity.response.HhyjKillGoodsInfoResponse;

class SecKillDataCallback implements
    ResponseCallback<Object> {
  SecKillDataCallback(HhyjBaseGoodsListFragment fragment) {
    this.fragment = fragment;
  }

  final HhyjBaseGoodsListFragment fragment;

  @Override
  public void onResponse(Object responseResult) {
    HhyjKillGoodsInfoResponse killGoodsInfo;

    killGoodsInfo = null;

    if (responseResult instanceof HhyjKillGoodsInfoResponse) {
      killGoodsInfo = (HhyjKillGoodsInfoResponse) responseResult;
    }

    if (killGoodsInfo != null && killGoodsInfo.getData() != null
        && killGoodsInfo.getData().getSecKillGoodsList().size() > 0) {
      // This range test means exactly one item; a single item hides the strip instead of showing
      // it.
      if (killGoodsInfo.getData().getSecKillGoodsList().size() > 0
          && killGoodsInfo.getData().getSecKillGoodsList().size() <= 1) {
        fragment.connectedLayout.setVisibility(View.GONE);
      } else {
        // Two items switch double mode on; three or more switch it off, so 5 items give
        // setDoubleMode(false).
        if (killGoodsInfo.getData().getSecKillGoodsList().size() == 2) {
          this.fragment.connectedAdapter.setDoubleMode(true);
        } else {
          this.fragment.connectedAdapter.setDoubleMode(false);
        }
        // Existing items are cleared only on refresh; otherwise the new items are appended after
        // them.
        if (this.fragment.refreshing) {
          this.fragment.connectedAdapter.getGoodsList().clear();
        }
        this.fragment.connectedAdapter.getGoodsList().addAll(
            killGoodsInfo.getData().getSecKillGoodsList());
        this.fragment.connectedAdapter.notifyDataSetChanged();
      }
    } else {
      fragment.connectedLayout.setVisibility(View.GONE);
    }
  }
}
