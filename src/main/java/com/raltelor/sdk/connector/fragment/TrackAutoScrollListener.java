package com.raltelor.sdk.connector.fragment;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class TrackAutoScrollListener extends HhyjRecyclerOnScrollListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoScrollListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadNextPage(View view) {
        // The superclass runs first so its own scroll handling is done before the footer is
        // checked.
        super.onLoadNextPage(view);
        HhyjLoadingFooter.State state = LoadingFooterHelper.getState(fragment.recyclerView);
        // While a page is loading, scroll events start no second request.
        if (state == HhyjLoadingFooter.State.Loading) {
            Log.i("@Dev", "the state is Loading, just wait..");
        } else if (fragment.loadCount == fragment.pageSize) {
            // The footer is set to Loading before submitting, so a later scroll sees Loading and
            // waits.
            LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjTrackAutoFragment.defaultPageSize, HhyjLoadingFooter.State.Loading, null);
            fragment.submitTrackOrders();
        } else if (!fragment.hasNextPage) {
            LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjTrackAutoFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
        }
    }
}
