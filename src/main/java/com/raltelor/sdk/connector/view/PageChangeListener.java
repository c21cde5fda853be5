/*
 * Keeps HhyjTabLayout in step with page swipes; only page selection is handled, and scroll offsets
 * and state changes are ignored.
 */
package com.raltelor.sdk.connector.view;

import android.support.v4.view.ViewPager;

/**
 * ViewPager 翻页时同步选中 HhyjTabLayout 的选项卡
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final HhyjTabLayout tabLayout;

    public PageChangeListener(HhyjTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // HhyjTabLayout.setupWithViewPager does not register this listener, so it has to be added
        // to the pager separately.
        tabLayout.setScrollPosition(position, 0, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
