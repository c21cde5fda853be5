/*
 * Load-more trigger for the channel list. When the base scroll listener reports reaching the next
 * page, this requests more data only if the footer is not already Loading and the last page was
 * full; otherwise it marks the list as ended.
 */
package com.raltelor.sdk.connector.activity;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class ScrollLoadMoreListener extends HhyjRecyclerOnScrollListener {
    final HhyjChannelListActivity activity;

    ScrollLoadMoreListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        HhyjLoadingFooter.State state = LoadingFooterHelper.getState(activity.recyclerView);
        Log.i("@Cundong", "the state is Loading, just wait.." + state.toString());

        // This guard stops repeated end-of-list callbacks from starting overlapping requests while
        // one is still in flight.
        if (state == HhyjLoadingFooter.State.Loading) {
            Log.i("@Cundong", "the state is Loading, just wait..");
            return;
        }

        // a full page came back last time, so there may be more to load
        if (activity.itemCount == activity.pageSize) {
            LoadingFooterHelper.setState(activity, activity.recyclerView, 6, HhyjLoadingFooter.State.Loading, null);
            activity.loadDataWithDelay();
        } else {
            // For example, with a pageSize of 20, a last page of 13 items shows TheEnd. So does an
            // itemCount reset to 0 after an empty reply.
            LoadingFooterHelper.setState(activity, activity.recyclerView, 6, HhyjLoadingFooter.State.TheEnd, null);
        }
    }
}
