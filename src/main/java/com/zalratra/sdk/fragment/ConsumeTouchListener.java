/*
 * Returning true consumes every touch on the attached view, so touches on the shaded kind area
 * never reach the views behind it.
 */
package com.zalratra.sdk.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击阴影区域不收缩展开列表
 */
class ConsumeTouchListener implements android.view.View.OnTouchListener {
    final HhyjTypeGoodsListFragment fragment;

    ConsumeTouchListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
