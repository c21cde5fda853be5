/*
 * Handles a tap on the network-error footer by putting the footer back into its loading state and
 * calling loadRecords again.
 */
package com.zalratra.sdk.activity;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class RetryClickListener implements View.OnClickListener {
    final HhyjWithdrawRecordListActivity activity;

    RetryClickListener(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoadingFooterHelper.setState(activity, activity.recyclerView, 10, HhyjLoadingFooter.State.Loading, null);
        activity.loadRecords();
    }
}//重试
