/*
 * Main-thread handler that applies list-loading outcomes to the channel list activity, keyed by
 * message code. Code -1 advances the page and pushes the fetched goods, -2 refreshes the list, -3
 * shows a network-error footer with the activity's click listener, and -4 shows the end-of-list
 * footer. The activity is read through a weak reference, and messages are dropped once it is gone
 * or finishing.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class ChannelMessageHandler extends Handler {
    final HhyjChannelListActivity activity;
    private WeakReference<HhyjChannelListActivity> activityRef;

    ChannelMessageHandler(HhyjChannelListActivity activity, HhyjChannelListActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<HhyjChannelListActivity>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        final HhyjChannelListActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        switch (msg.what) {
            case -3:
                LoadingFooterHelper.setState(activity, activity.recyclerView, 6, HhyjLoadingFooter.State.NetWorkError, activity.clickListener);
                break;
            case -2:
                activity.refreshGoods();
                break;
            case -1:
                // The page index advances before the goods are shown, so after page 1 loads the
                // next request asks for page 2; startPage mirrors the new value.
                this.activity.pageIndex += 1;
                this.activity.startPage = this.activity.pageIndex;
                if (this.activity.listData != null && this.activity.listData.getGoods_list().size() > 0) {
                    // Storing this page's size lets the scroll listener compare it with pageSize
                    // to decide whether another page may exist.
                    this.activity.itemCount = this.activity.listData.getGoods_list().size();
                    activity.setGoodsList((ArrayList) this.activity.listData.getGoods_list());
                    LoadingFooterHelper.setState(activity.recyclerView, HhyjLoadingFooter.State.Normal);
                }
                activity.refreshGoods();
                break;
            case -4:
                LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 6, HhyjLoadingFooter.State.TheEnd, null);
                break;
            default:
                break;
        }
    }
}
