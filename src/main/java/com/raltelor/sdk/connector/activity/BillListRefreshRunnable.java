/*
 * Delayed step of a pull-to-refresh. If dataLoaded is still set, it clears the flag and tells the
 * recycler view the refresh is complete.
 */
package com.raltelor.sdk.connector.activity;

class BillListRefreshRunnable implements Runnable {
    final BillListRefreshListener listener;

    BillListRefreshRunnable(BillListRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.activity.dataLoaded) {
            // Because the flag is cleared first, a second queued run does nothing.
            this.listener.activity.dataLoaded = false;
            this.listener.activity.recyclerView.refreshComplete();
        }
    }
}
