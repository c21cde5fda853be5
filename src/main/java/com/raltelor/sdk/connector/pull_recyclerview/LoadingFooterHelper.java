package com.raltelor.sdk.connector.pull_recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置、读取列表底部加载更多的状态
 */
public class LoadingFooterHelper {

    /**
     * 设置footer的状态；列表不足一页时不显示footer
     */
    public static void setState(Activity activity, RecyclerView recyclerView, int pageSize,
                                HhyjLoadingFooter.State state, View.OnClickListener errorListener) {
        // Does nothing once the activity is finishing, so no footer view is built for a closing
        // screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        // Only PullRecyclerAdapter can hold a footer. Any other adapter leaves the list unchanged.
        if (!(outerAdapter instanceof PullRecyclerAdapter)) {
            return;
        }
        PullRecyclerAdapter pullAdapter = (PullRecyclerAdapter) outerAdapter;
        // 只有一页的时候，不添加footer
        if (pullAdapter.getInnerAdapter().getItemCount() < pageSize) {
            // With pageSize 10, a list of 7 inner items gets no footer and no scroll.
            return;
        }
        HhyjLoadingFooter footerView;
        // Only one footer is kept. The first footer is reused and assumed to be an
        // HhyjLoadingFooter.
        if (pullAdapter.getFooterViewsCount() > 0) {
            footerView = (HhyjLoadingFooter) pullAdapter.getFooterView();
            footerView.setState(state);
        } else {
            footerView = new HhyjLoadingFooter(activity);
            footerView.setState(state);
            pullAdapter.addFooterView(footerView);
        }
        if (state == HhyjLoadingFooter.State.NetWorkError) {
            // The retry listener is set only for NetWorkError. A listener set earlier stays on the
            // view for later states.
            footerView.setOnClickListener(errorListener);
        }
        // Scrolls to the last position so the footer just set is on screen.
        recyclerView.scrollToPosition(pullAdapter.getItemCount() - 1);
    }

    /**
     * 获取footer的状态，没有footer时为Normal
     */
    public static HhyjLoadingFooter.State getState(RecyclerView recyclerView) {
        // Returns Normal when there is no footer, so callers never get null.
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter instanceof PullRecyclerAdapter
                && ((PullRecyclerAdapter) outerAdapter).getFooterViewsCount() > 0) {
            return ((HhyjLoadingFooter) ((PullRecyclerAdapter) outerAdapter).getFooterView()).getState();
        }
        return HhyjLoadingFooter.State.Normal;
    }

    /**
     * 已有footer时更新它的状态
     */
    public static void setState(RecyclerView recyclerView, HhyjLoadingFooter.State state) {
        // Unlike the other setState, this never adds a footer and ignores page size and activity
        // state.
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter instanceof PullRecyclerAdapter
                && ((PullRecyclerAdapter) outerAdapter).getFooterViewsCount() > 0) {
            ((HhyjLoadingFooter) ((PullRecyclerAdapter) outerAdapter).getFooterView()).setState(state);
        }
    }
}
