/*
 * Tracks the last visible position while scrolling. When scrolling settles with that position at
 * the final item, it calls onLoadNextPage, which subclasses override.
 */
package com.raltelor.sdk.connector.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滑动到列表最后一项时回调 onLoadNextPage，用于加载下一页
 */
public abstract class HhyjRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int lastVisibleItemPosition;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, update the
            // position; otherwise it keeps its last value, which is 0 at first.
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With 21 items, the call happens once position 20 is visible. It repeats on every idle
        // stop at the bottom, so loaders must guard against duplicate requests.
        if (layoutManager != null && layoutManager.getChildCount() > 0
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    public void onLoadNextPage(View view) {
    }
}
