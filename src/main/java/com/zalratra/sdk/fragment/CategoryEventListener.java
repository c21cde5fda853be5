/*
 * Handles string actions sent back from goods list pages. The "categroy" action sets the owning
 * fragment's categoryChanged flag, then asks its presenter to reload page 1, so toViewData
 * rebuilds the tabs.
 */
package com.zalratra.sdk.fragment;

import com.raltelor.sdk.connector.fragment.StringCallback;

class CategoryEventListener implements StringCallback {
    final HhyjTypeGoodsListFragment fragment;

    CategoryEventListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onString(String action) {
        if ("categroy".equals(action)) {
            fragment.categoryChanged = true;
            fragment.presenter.loadPage(1);
        }

        if ("kill".equals(action)) {
        }
    }
}
