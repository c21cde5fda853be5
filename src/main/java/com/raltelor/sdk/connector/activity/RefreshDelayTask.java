/*
 * Runnable that sends message -3 to the list's handler, which switches the footer to its
 * network-error state.
 */
package com.raltelor.sdk.connector.activity;

class RefreshDelayTask implements Runnable {
    final HhyjChannelListActivity activity;

    RefreshDelayTask(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageHandler.sendEmptyMessage(-3);
    }
}
