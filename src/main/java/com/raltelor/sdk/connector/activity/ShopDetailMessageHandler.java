/*
 * Turns the shop detail screen's message codes into list and footer updates. Code -4 shows the end
 * footer, -3 the network-error footer with retry, -2 refreshes the list, and -1 advances the page
 * and appends the loaded goods. Other codes are ignored.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class ShopDetailMessageHandler extends Handler {
    final HhyjShopDetailActivity activity;
    /**
     * Read on every message; a cleared reference or a finishing activity makes the handler drop
     * the message.
     */
    private WeakReference<HhyjShopDetailActivity> activityRef;

    ShopDetailMessageHandler(HhyjShopDetailActivity activity, HhyjShopDetailActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjShopDetailActivity activity = this.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            switch (msg.what) {
                case -4:
                    LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 6, HhyjLoadingFooter.State.TheEnd, null);
                    return;
                case -3:
                    LoadingFooterHelper.setState(activity, activity.recyclerView, 6, HhyjLoadingFooter.State.NetWorkError, activity.retryListener);
                    return;
                case -2:
                    activity.refreshList();
                    return;
                case -1:
                    // The page index advances even when the goods list is empty. With goods,
                    // loadedCount takes the page's size: 20 goods sets it to 20, which the scroll
                    // listener compares with pageSize.
                    this.activity.pageIndex++;
                    if (this.activity.productData != null && this.activity.productData.getGoods_list().size() > 0) {
                        this.activity.loadedCount = this.activity.productData.getGoods_list().size();
                        HhyjShopDetailActivity.updateGoodsList(activity, (ArrayList) this.activity.productData.getGoods_list());
                        LoadingFooterHelper.setState(activity.recyclerView, HhyjLoadingFooter.State.Normal);
                    }
                    activity.refreshList();
                    return;
                default:
                    return;
            }
        }
    }
}
