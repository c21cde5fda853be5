/*
 * Opens the product detail screen for a tapped recommendation. It first stores the trimmed id and
 * title on the fragment, then tracks a click event.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.entity.HhyjRecommendEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

class RecommendClickListener implements OnItemClickListener<HhyjRecommendEntity> {
  final HhyjChannelProductInfoFragment fragment;

  RecommendClickListener(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onItemClick(int id, HhyjRecommendEntity entity) {
    fragment.goodsId = AppHelper.trimOrEmpty(entity.getId());
    fragment.goodsTitle = AppHelper.trimOrEmpty(entity.getTitle());
    fragment.trackEvent("click", "0", "点击商品");
    Intent intent = new Intent();
    // The id parameter goes out as the detail screen's type extra.
    intent.putExtra("type", id);
    intent.putExtra("goods_id", AppHelper.trimOrEmpty(entity.getId()));
    intent.setClass(fragment.activity, HhyjChannelProductDetailActivity.class);
    // This starts from the activity rather than the fragment, so the request code 106 result is
    // delivered to the activity's onActivityResult.
    fragment.activity.startActivityForResult(intent, 106);
  }
}
