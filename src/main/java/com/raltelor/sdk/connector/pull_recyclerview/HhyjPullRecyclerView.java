/*
 * Pull-to-refresh list. While the list is at its top, dragging down moves the whole view by half
 * the finger travel. Releasing past the threshold calls onRefresh once, and no further refresh
 * starts until refreshComplete is called.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 支持下拉刷新的RecyclerView：在列表顶部下拉超过一定距离后松手，回调onRefresh
 */
public class HhyjPullRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 2;
    private static final int REFRESH_DISTANCE_DP = 60;

    private OnRefreshListener loadingListener;
    private boolean refreshing = false;
    private float lastY = -1;
    private float pullDistance = 0;

    public HhyjPullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(OnRefreshListener listener) {
        loadingListener = listener;
    }

    /**
     * 刷新结束
     */
    public void refreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because translating the view would shift the event's local
                // Y.
                lastY = ev.getRawY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (!refreshing && !canScrollVertically(-1) && (deltaY > 0 || pullDistance > 0)) {
                    // Clamped at 0, so dragging back up retracts the pull; a 100px drag gives a
                    // 50px offset.
                    pullDistance = Math.max(0, pullDistance + deltaY / DRAG_RATE);
                    setTranslationY(pullDistance);
                    if (pullDistance > 0) {
                        // Consuming the move keeps the list from scrolling while it is pulled.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold scales with density: at density 3 it is 180px of pull, about 360px
                // of finger travel.
                if (pullDistance > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density
                        && !refreshing && loadingListener != null) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pullDistance = 0;
                setTranslationY(0);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
