/*
 * Pull-to-refresh restarts from page 1 and marks the fragment as refreshing.
 * WaitRebateResponseCallback then clears the old rows before the new page is added and ends the
 * refresh.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.pull_recyclerview.OnRefreshListener;

/**
 * 刷新
 */
class WaitRebateRefreshListener implements OnRefreshListener {
    final HhyjWaitRebateFragment fragment;

    WaitRebateRefreshListener(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshing = true;
        fragment.pageIndex = 1;
        fragment.loadData();
    }
}
