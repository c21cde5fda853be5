/*
 * Handles the server reply for one page of channel goods and steers the list activity's paging
 * state. A reply with status "1" and a non-empty goods list stores the data and leaves rendering
 * to the message handler through message -1. An empty page or a failed status stops paging: page 1
 * shows the empty view, and later pages show the end footer. Pull-to-refresh completion is
 * signalled last, whichever branch ran.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class ChannelLoadCallback implements ResponseCallback<Object> {
    final HhyjChannelListActivity activity;

    ChannelLoadCallback(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object msg) {
        // A reply that is not a channel entity leaves the last stored entity in place, so the
        // checks below then run against that earlier reply.
        if (msg instanceof HhyjChannelEntity) {
            activity.channelEntity = (HhyjChannelEntity) msg;
        }
        if (activity.channelEntity != null) {
            if ("1".equals(activity.channelEntity.getStatus())) {
                activity.listData = activity.channelEntity.getData();
                if (activity.listData != null && activity.listData.getGoods_list().size() > 0) {
                    if (activity.listData.getCategory_list() != null && activity.listData.getCategory_list().size() > 0) {
                        if (activity.isFirstLoad) {
                        }
                    }
                    activity.setLoadingState(true);
                    if (activity.isRefreshing) {
                        activity.clearGoods();
                    }
                    activity.messageHandler.sendEmptyMessage(-1);
                } else {
                    // Setting the count to zero makes the scroll listener show the end footer,
                    // because it only loads more when itemCount equals pageSize.
                    activity.itemCount = 0;
                    if (activity.pageIndex == 1) {
                        activity.showNoData();
                    } else { //不是第一页，显示最后一页
                        activity.messageHandler.sendEmptyMessage(-4);
                    }
                }
            } else {
                activity.itemCount = 0;
                if (activity.pageIndex == 1) {
                    ToastHelper.showCustomToast(activity.activity, AppHelper.trimOrEmpty(activity.channelEntity.getMsg()));
                    activity.showNoData();
                } else { //不是第一页，显示最后一页
                    activity.messageHandler.sendEmptyMessage(-4);
                }
            }
        } else {
            // Reached only when no channel entity has ever been stored, so the activity is told
            // the load failed.
            activity.setLoadingState(false);
        }

        if (activity.isRefreshing) {
            activity.isRefreshing = false;
            activity.recyclerView.refreshComplete();
        }

    }
}
