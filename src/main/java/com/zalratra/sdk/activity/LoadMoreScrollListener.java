/*
 * Decides, when the list reaches its end, whether to fetch another page of withdrawal records
 * through the hosting activity or to mark the footer as finished. It reads the footer state and
 * the activity's isRefreshing, loadedCount, pageSize and isFirstPage fields, which the response
 * callback and handler keep current.
 */
package com.zalratra.sdk.activity;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class LoadMoreScrollListener extends HhyjRecyclerOnScrollListener {
    final HhyjWithdrawRecordListActivity activity;

    LoadMoreScrollListener(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        HhyjLoadingFooter.State state = LoadingFooterHelper.getState(activity.recyclerView);
        Log.i("@SampleDev", "the state is Loading, just wait.." + state.toString());
        // Skips any request while a page load or pull-to-refresh is already running, so the same
        // page is not fetched twice.
        if (state != HhyjLoadingFooter.State.Loading && !activity.isRefreshing) {
            // A full page, such as 10 records of a page size of 10, means more may exist; a short
            // page, such as 7 of 10, means the list has ended.
            if (activity.loadedCount == activity.pageSize) {
                LoadingFooterHelper.setState(activity, activity.recyclerView, 10, HhyjLoadingFooter.State.Loading, null);
                activity.loadRecords();//load more
            } else {
                // On the first page no end footer is shown, so a single short page gets no end
                // marker.
                if (!activity.isFirstPage) {
                    LoadingFooterHelper.setState(activity, activity.recyclerView, 10, HhyjLoadingFooter.State.TheEnd, null);
                }
            }
        } else {
            Log.i("@SampleDev", "the state is Loading, just wait..");
        }
    }
}//加载更多监听器
