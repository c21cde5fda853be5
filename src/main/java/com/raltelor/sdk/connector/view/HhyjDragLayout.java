/*
 * Lays its children out as full-height pages stacked vertically and moves between the first two by
 * scrolling. It takes over a vertical drag only when the current page's content cannot scroll
 * further that way. onTouchEvent then tracks the finger and, on release, keeps or switches page,
 * the state that onLayout and the intercept test also read.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上下两页的布局：第一页滑到底部后继续上拉进入第二页（回调ProductPopupCallback），第二页在顶部下拉回到第一页
 */
public class HhyjDragLayout extends ViewGroup {

    private final int touchSlop;
    private ProductPopupCallback nextPageListener;
    /**
     * Only ever 0 or 1; onLayout scrolls to page * height, so the current page stays shown after a
     * relayout.
     */
    private int page = 0;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent and reused by onTouchEvent to measure the drag.
     */
    private float downY;

    public HhyjDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(ProductPopupCallback listener) {
        nextPageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*height to (i+1)*height, so with a height of 800 the second child
            // sits at 800..1600.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        scrollTo(0, page * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 1) {
            float dy = ev.getY() - downY;
            // An upward drag past the touch slop on page 0 is taken only once the first page can
            // no longer scroll toward its end.
            if (page == 0 && dy < -touchSlop && !canScroll(getChildAt(0), 1)) {
                return true;
            }
            // Likewise, a downward drag on page 1 is taken only when the second page is at its
            // top.
            if (page == 1 && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Follows the finger: on page 0, dy = -50 gives scrollY 50, which shows the top
                // edge of the second page.
                scrollTo(0, (int) (page * getHeight() - dy));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A switch needs a drag longer than one eighth of the height (more than 100 at 800
                // pixels); shorter drags snap back.
                if (page == 0 && dy < -getHeight() / 8) {
                    page = 1;
                    if (nextPageListener != null) {
                        nextPageListener.onPopupAction();
                    }
                } else if (page == 1 && dy > getHeight() / 8) {
                    page = 0;
                }
                scrollTo(0, page * getHeight());
                break;
            default:
                break;
        }
        return true;
    }

    private static boolean canScroll(View view, int direction) {
        // A hidden view never counts as scrollable; a visible view counts if it or any descendant
        // can still scroll in that direction.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
