/*
 * Keeps the pager and category adapter in step with the tab strip: selecting a tab moves the pager
 * and highlights the same adapter position, skipping whichever is null. Unselect and reselect do
 * nothing.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.view.OrderTabListener;
import com.raltelor.sdk.connector.view.TabItem;

class TabSelectListener implements OrderTabListener {
  final HhyjMainGoodsFragment fragment;

  TabSelectListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onTabSelected(TabItem tab) {
    if (fragment.viewPager != null) {
      fragment.viewPager.setCurrentItem(tab.getPosition());
    }
    if (fragment.cateAdapter != null) {
      fragment.cateAdapter.selectItem(tab.getPosition());
    }
  }

  @Override public void onTabUnselected(TabItem tab) {
  }

  @Override public void onTabReselected(TabItem tab) {
  }
}
