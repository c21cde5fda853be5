/*
 * Handles a tap on a category entry: it closes the category picker if it is open, then moves both
 * the tab strip and the pager to the tapped position so they stay in step.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjCateEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;

class CateItemClickListener implements OnItemClickListener<HhyjCateEntity> {
  final HhyjMainGoodsFragment fragment;

  CateItemClickListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onItemClick(int position, HhyjCateEntity entity) {
    if (fragment.kindExpanded) {
      fragment.toggleKindSelect();
    }
    // The tab strip scrolls even when viewPager is null, and the same position indexes the tabs
    // and the pages.
    fragment.tabLayout.setScrollPosition(position, 0, true);
    if (fragment.viewPager != null) {
      fragment.viewPager.setCurrentItem(position);
    }
  }
}
