/*
 * Footer tap that retries loading. It sets the footer to Loading before calling
 * loadWithNetworkCheck, and WaitRebateLoadMoreListener ignores end-of-list triggers while that
 * state holds.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

/**
 * 底部加载更多
 */
class WaitRebateFooterClickListener implements View.OnClickListener {
    final HhyjWaitRebateFragment fragment;

    WaitRebateFooterClickListener(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.Loading, null);
        fragment.loadWithNetworkCheck();
    }
}
