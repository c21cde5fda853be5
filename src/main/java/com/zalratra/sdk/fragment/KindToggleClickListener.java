/*
 * Forwards arrow taps to toggleKind, which opens or closes the kind selector depending on
 * kindExpanded.
 */
package com.zalratra.sdk.fragment;

import android.view.View;

/**
 * 列表分类展示切换
 */
class KindToggleClickListener implements android.view.View.OnClickListener {
    final HhyjTypeGoodsListFragment fragment;

    KindToggleClickListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleKind();
    }
}
