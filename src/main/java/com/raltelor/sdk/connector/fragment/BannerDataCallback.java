/*
 * Handles the banner request's response. A HhyjBannerEntity with status "1" and a non-empty data
 * list goes to showBanner. Any other object type, or a status other than "1", hides the banner
 * layout.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;


class BannerDataCallback implements ResponseCallback<Object> {

  BannerDataCallback(HhyjBaseGoodsListFragment fragment) {
    this.fragment = fragment;
  }

  final HhyjBaseGoodsListFragment fragment;

  @Override
  public void onResponse(Object responseResult) {
    HhyjBannerEntity bannerEntity = null;
    if (responseResult instanceof HhyjBannerEntity) {
      bannerEntity = (HhyjBannerEntity) responseResult;
    }

    if (bannerEntity != null) {
      if ("1".equals(bannerEntity.getStatus())) {
        // With status "1" but null or empty data, banners are neither shown nor hidden, so the
        // layout keeps its previous visibility.
        if (bannerEntity.getData() != null && bannerEntity.getData().size() > 0) {

          this.fragment.showBanner(fragment.activity,
              bannerEntity.getData());
        }
      } else {
        fragment.bannerLayout.setVisibility(View.GONE);
      }
    } else {
      fragment.bannerLayout.setVisibility(View.GONE);
    }
  }
}
