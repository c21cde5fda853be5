/*
 * Closes the hosting activity on a tap of any coupon list item; the position and the item are
 * ignored, so every item behaves the same.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;

class CouponItemClickListener implements OnItemClickListener<HhyjGoodsItemEntity> {
  final HhyjCouponListFragment fragment;

  CouponItemClickListener(HhyjCouponListFragment ref) {
    fragment = ref;
  }

  @Override public void onItemClick(int position, HhyjGoodsItemEntity entity) {
    fragment.activity.finish();
  }
}
