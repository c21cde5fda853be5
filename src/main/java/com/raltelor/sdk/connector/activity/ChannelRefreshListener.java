/*
 * Pull-to-refresh listener that marks the list as refreshing and reloads from page 1. The
 * refreshing flag makes the load callback clear old goods and finish the refresh indicator.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.pull_recyclerview.OnRefreshListener;

class ChannelRefreshListener implements OnRefreshListener {
    final HhyjChannelListActivity activity;

    ChannelRefreshListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefreshing = true;
        activity.pageIndex = 1;
        activity.loadData();
    }
}
