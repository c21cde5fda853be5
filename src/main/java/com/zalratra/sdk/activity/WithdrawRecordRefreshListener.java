package com.zalratra.sdk.activity;

import com.raltelor.sdk.connector.pull_recyclerview.OnRefreshListener;

/**
 * Pull-down refresh: the record list starts over from its first page.
 */
class WithdrawRecordRefreshListener implements OnRefreshListener {
    final HhyjWithdrawRecordListActivity activity;

    WithdrawRecordRefreshListener(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefreshing = true;
        activity.currentPage = 1;
        // The page number is reset first, so the reload asks for page 1.
        activity.loadRecords();
    }
}//下拉刷新
