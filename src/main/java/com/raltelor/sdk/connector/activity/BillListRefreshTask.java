/*
 * Runnable that switches the bill list activity into its loading state when it runs, meant to be
 * posted to a handler.
 */
package com.raltelor.sdk.connector.activity;

class BillListRefreshTask implements Runnable {
    final HhyjBillListActivity activity;

    BillListRefreshTask(HhyjBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setLoadingState(true);
    }
}
