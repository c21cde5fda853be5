/*
 * Handles a withdrawal-record response by storing the parsed entity and its data on the activity,
 * then choosing between showing content, an empty state or an end-of-list footer. The records are
 * appended later by the handler on message -1, and message -4 marks the list as ended. Whichever
 * branch runs, the refresh flag is cleared and the pull-to-refresh indicator is stopped at the
 * end.
 */
package com.zalratra.sdk.activity;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

class WithdrawRecordCallback implements ResponseCallback<Object> {
    final HhyjWithdrawRecordListActivity activity;

    WithdrawRecordCallback(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // isFirstPage is set before any branch so that the scroll listener can hold back the end
        // footer on page 1.
        if (activity.currentPage == 1) {
            activity.isFirstPage = true;
        } else {
            activity.isFirstPage = false;
        }
        if (result instanceof HhyjWithdrawRecordEntity) {
            activity.recordEntity = (HhyjWithdrawRecordEntity) result;
        } else {
            activity.recordEntity = null;
        }
        if (activity.recordEntity != null) {
            if ("1".equals(activity.recordEntity.getStatus())) {
                activity.recordData = activity.recordEntity.getData();
                if (activity.recordData != null && activity.recordData.getWithdraw_record_list() != null && activity.recordData.getWithdraw_record_list().size() > 0) {
                    activity.showContent(true);
                    // On a refresh the old rows are cleared before message -1 appends the new
                    // page, so rows are replaced rather than duplicated.
                    if (activity.isRefreshing) {
                        activity.clearRecords();
                    }
                    activity.handler.sendEmptyMessage(-1);
                } else {
                    // A zero loadedCount no longer equals pageSize, so the scroll listener stops
                    // asking for more pages.
                    activity.loadedCount = 0;
                    if (activity.currentPage == 1) {
                        activity.showEmpty("您还没有相关提现记录哦", R.mipmap.hhyj_no_order);
                    } else {
                        activity.handler.sendEmptyMessage(-4);
                    }
                }
            } else {
                // A status other than "1" is handled the same way as an empty list.
                activity.loadedCount = 0;
                if (activity.currentPage == 1) {
                    activity.showEmpty("您还没有相关提现记录哦", R.mipmap.hhyj_no_order);
                } else {
                    activity.handler.sendEmptyMessage(-4);
                }
            }
        } else {
            // A null result or one of another type skips all paging updates and only calls
            // showContent(false).
            activity.showContent(false);
        }
        if (activity.isRefreshing) {
            activity.isRefreshing = false;
            activity.recyclerView.refreshComplete();
        }
    }
}
