/*
 * Once per pending alignment, scrolls the list so the row at the fragment's alignPosition has its
 * top 50 pixels below the RecyclerView's top. It uses the alignPending flag shared with the
 * fragment.
 */
package com.raltelor.sdk.connector.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.LinearLayoutManagerCompat;

/**
 * 滚动监听
 */
class ScrollAlignListener extends RecyclerView.OnScrollListener {
    final HhyjBaseChannelListViewFragment fragment;
    final LinearLayoutManagerCompat layoutManager;

    ScrollAlignListener(HhyjBaseChannelListViewFragment fragment, LinearLayoutManagerCompat layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //当为true时表示当前View需要对齐操作
        if (this.fragment.alignPending) {
            // The flag is cleared before scrolling because the scrollBy below fires onScrolled
            // again, and without clearing it the list would align a second time.
            this.fragment.alignPending = false;
            //获取需要偏移的第position个条目（注意即使firstVisibleItemPosition = 0 item不一定可见）
            int move = this.fragment.alignPosition - layoutManager.findFirstVisibleItemPosition();
            //通过move 大于0而且move值小于可见的ItemCount来确保需要偏移的item在用户可视范围内
            if (move >= 0 && move < fragment.recyclerView.getChildCount()) {
                // For example, alignPosition 5 with first visible row 3 gives child index 2. A
                // child top of 120 scrolls by 70, which leaves that row 50 px down.
                View child = fragment.recyclerView.getChildAt(move);
                int top = child.getTop();
                //滚动recycleView实现对齐效果
                fragment.recyclerView.scrollBy(0, top - 50);
            }
        }
    }
}
