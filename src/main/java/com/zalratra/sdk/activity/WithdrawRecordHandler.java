/*
 * Applies list updates on the handler's looper thread, dispatching on codes sent by the response
 * callback and the error runnable. -1 appends a page, -2 only refreshes the adapter, -3 shows the
 * network-error footer with retry, and -4 shows the end footer. Messages that arrive once the
 * activity is gone or finishing are dropped.
 */
package com.zalratra.sdk.activity;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class WithdrawRecordHandler extends Handler {
    final HhyjWithdrawRecordListActivity activity;
    /**
     * Checked at the start of each message so that updates stop once the activity is collected or
     * finishing.
     */
    private WeakReference<HhyjWithdrawRecordListActivity> activityRef;

    WithdrawRecordHandler(HhyjWithdrawRecordListActivity activity, HhyjWithdrawRecordListActivity ref) {
        this.activity = activity;
        activityRef = new WeakReference<HhyjWithdrawRecordListActivity>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjWithdrawRecordListActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case -1: {
                // The page counter moves forward only after a page with records arrives; for
                // example, page 1 holding 10 records moves it to 2.
                this.activity.currentPage++;
                if (this.activity.recordData != null && this.activity.recordData.getWithdraw_record_list().size() > 0) {
                    // This page's size becomes loadedCount, which the scroll listener compares
                    // with pageSize to decide whether another page exists.
                    this.activity.loadedCount = this.activity.recordData.getWithdraw_record_list().size();
                    activity.addRecords((ArrayList) this.activity.recordData.getWithdraw_record_list());
                    LoadingFooterHelper.setState(activity.recyclerView, HhyjLoadingFooter.State.Normal);
                }
                activity.notifyRecordsChanged();
                break;
            }
            case -2: {
                activity.notifyRecordsChanged();
                break;
            }
            case -4: {
                LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 10, HhyjLoadingFooter.State.TheEnd, null);
                break;
            }
            case -3: {
                LoadingFooterHelper.setState(activity, activity.recyclerView, 10, HhyjLoadingFooter.State.NetWorkError, activity.retryListener);
                break;
            }
            default:
                break;
        }
    }
}
