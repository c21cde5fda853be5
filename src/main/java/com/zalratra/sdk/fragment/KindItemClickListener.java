/*
 * Handles a click in the category list. If the fragment's kind panel is marked expanded, it
 * toggles the panel first, then moves the fragment's ViewPager to the clicked item.
 */
package com.zalratra.sdk.fragment;

import com.raltelor.sdk.connector.entity.HhyjCateEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;

/**
 * 分类选择列表的点击：收起列表，切换到该分类
 */
class KindItemClickListener implements OnItemClickListener<HhyjCateEntity> {
    final HhyjTypeGoodsListFragment fragment;

    KindItemClickListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HhyjCateEntity entity) {
        if (fragment.kindExpanded) {
            fragment.toggleKind();
        }
        // The list position is used directly as the page index, so the list order must match the
        // pager's page order.
        fragment.viewPager.setCurrentItem(position);
    }
}
