/*
 * Posts message -3 to the activity's handler, which shows the network-error footer with a retry
 * listener.
 */
package com.zalratra.sdk.activity;

class NetErrorRunnable implements Runnable {
    final HhyjWithdrawRecordListActivity activity;

    NetErrorRunnable(HhyjWithdrawRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(-3);
    }
}
