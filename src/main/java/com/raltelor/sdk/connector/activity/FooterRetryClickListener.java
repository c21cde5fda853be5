/*
 * Footer click listener that sets the list footer to Loading before calling loadDataWithDelay.
 * While the footer is Loading, ScrollLoadMoreListener ignores further load triggers until the
 * state changes.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class FooterRetryClickListener implements View.OnClickListener {
    final HhyjChannelListActivity activity;

    FooterRetryClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingFooterHelper.setState(activity, activity.recyclerView, 6, HhyjLoadingFooter.State.Loading, null);
        activity.loadDataWithDelay();
    }
}
