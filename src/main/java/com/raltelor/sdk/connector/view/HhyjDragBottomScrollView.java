package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情第一页的滚动视图，滚到底部后由HhyjDragLayout接管上拉；滑动时回调滑动距离（0~255）
 */
public class HhyjDragBottomScrollView extends ScrollView {

    private ProductQuantityCallback moveListener;

    public HhyjDragBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchEventMoveListence(ProductQuantityCallback listener) {
        moveListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (moveListener != null) {
            // Only the upper bound is clamped, e.g. 400 becomes 255. Other offsets pass through
            // unchanged.
            moveListener.onMove(Math.min(t, 255));
        }
    }
}
