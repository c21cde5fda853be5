/*
 * Tapping the kind root layout can only close the selector. When kindExpanded is false the tap
 * does nothing, whereas the arrow's toggle listener would open it.
 */
package com.zalratra.sdk.fragment;

import android.view.View;

/**
 * 折叠列表布局的点击事件
 */
class KindCollapseClickListener implements android.view.View.OnClickListener {
    final HhyjTypeGoodsListFragment fragment;

    KindCollapseClickListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.kindExpanded)
            fragment.toggleKind();
    }
}
