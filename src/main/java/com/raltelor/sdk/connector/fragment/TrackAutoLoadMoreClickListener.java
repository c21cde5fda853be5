/*
 * Footer click that switches the footer to its loading state, with no click listener while
 * loading, and then calls submitTrackOrders.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

/**
 * 底部加载更多
 */
class TrackAutoLoadMoreClickListener implements View.OnClickListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoLoadMoreClickListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The footer changes first, so it already shows loading when the request starts.
        LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjTrackAutoFragment.defaultPageSize, HhyjLoadingFooter.State.Loading, null);
        fragment.submitTrackOrders();
    }
}
