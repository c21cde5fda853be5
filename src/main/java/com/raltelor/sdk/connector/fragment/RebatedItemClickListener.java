package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

/**
 * 底部加载更多
 */
class RebatedItemClickListener implements View.OnClickListener {
    final HhyjRebatedFragment fragment;

    RebatedItemClickListener(HhyjRebatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Setting the footer to Loading before the request makes the scroll listener ignore
        // further load triggers.
        LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.Loading, null);
        fragment.loadWithNetworkCheck();
    }
}
