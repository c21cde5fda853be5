/*
 * Decides what happens when the wait-rebate list scrolls to its end, based on the footer state and
 * the size of the last loaded page.
 */
package com.raltelor.sdk.connector.fragment;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class WaitRebateLoadMoreListener extends HhyjRecyclerOnScrollListener {
    final HhyjWaitRebateFragment fragment;

    WaitRebateLoadMoreListener(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        HhyjLoadingFooter.State state = LoadingFooterHelper.getState(fragment.pullRecyclerView);
        Log.i("@Dev", "the state is Loading, just wait.." + state.toString());
        // While a load is running, the trigger is ignored, which keeps this listener to one
        // request at a time.
        if (state == HhyjLoadingFooter.State.Loading) {
            Log.i("@Dev", "the state is Loading, just wait..");
        } else if (fragment.totalCount == fragment.pageSize) {
            LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.Loading, null);
            fragment.loadWithNetworkCheck();
        } else if (!fragment.firstPage) {
            LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.TheEnd, null);
        }
    }
}
