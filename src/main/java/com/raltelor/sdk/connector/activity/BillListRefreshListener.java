/*
 * Pull-to-refresh handler for the bill list. It sets dataLoaded, and 800 ms later a
 * BillListRefreshRunnable ends the refresh.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Handler;

import com.raltelor.sdk.connector.pull_recyclerview.OnRefreshListener;

class BillListRefreshListener implements OnRefreshListener {
    final HhyjBillListActivity activity;

    BillListRefreshListener(HhyjBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.dataLoaded = true;
        // new Handler() binds to the calling thread's looper, so the delayed run happens on that
        // thread.
        new Handler().postDelayed(new BillListRefreshRunnable(this), 800);
    }
}
