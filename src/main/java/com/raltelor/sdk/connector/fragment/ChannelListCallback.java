/*
 * Handles the response for one page of channel goods, keeping all state in fields of the owning
 * HhyjBaseChannelListFragment. It stores the parsed entity, then shows the empty state, posts a
 * message to the fragment's eventHandler, or shows a failed load. It reports success or failure
 * through reportEvent, and ends any pull-to-refresh that is in progress.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

class ChannelListCallback implements ResponseCallback<Object> {
    final HhyjBaseChannelListFragment fragment;

    ChannelListCallback(HhyjBaseChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        // firstPage is set before the result is inspected, so it is correct even when the result
        // is null.
        if (this.fragment.pageIndex == 1) {
            this.fragment.firstPage = true;
        } else {
            this.fragment.firstPage = false;
        }
        // Any result that is not an HhyjChannelEntity, including null, clears channelEntity, so it
        // takes the no-response branch below.
        if (result instanceof HhyjChannelEntity) {
            this.fragment.channelEntity = (HhyjChannelEntity) result;
        } else {
            this.fragment.channelEntity = null;
        }
        if (this.fragment.channelEntity != null) {
            // Only a status of exactly "1" counts as success; any other value, including null,
            // takes the failure branch.
            if ("1".equals(this.fragment.channelEntity.getStatus())) {
                this.fragment.channelListData = this.fragment.channelEntity.getData();
                // An empty or missing goods list shows the empty-state message on page 1; on later
                // pages it only posts code -4, so rows from earlier pages stay in place.
                if (this.fragment.channelListData == null || this.fragment.channelListData.getGoods_list() == null
                        || this.fragment.channelListData.getGoods_list().size() <= 0) {
                    this.fragment.totalCount = 0;
                    if (this.fragment.pageIndex == 1) {
                        this.fragment.showNoData("更多精品即将上新，敬请关注");
                    } else {
                        this.fragment.eventHandler.sendEmptyMessage(-4);
                    }
                } else {
                    // The success report and the goods list snapshot happen only while
                    // firstResponse is true, so later pages neither report again nor replace
                    // goodsItems.
                    if (this.fragment.firstResponse) {
                        this.fragment.reportEvent("", "0", this.fragment.trimText(this.fragment.channelEntity.getMsg()));
                        this.fragment.firstResponse = false;
                        this.fragment.goodsItems = this.fragment.channelListData.getGoods_list();
                    }
                    this.fragment.showLoadResult(true);
                    // clearData runs before message -1 is posted, and the handler only processes
                    // the message later, so its work on the new page happens after the old rows
                    // are gone.
                    if (this.fragment.refreshing) {
                        this.fragment.requestPending = false;
                        this.fragment.clearData();
                    }
                    this.fragment.eventHandler.sendEmptyMessage(-1);
                }
            } else {
                this.fragment.totalCount = 0;
                if (this.fragment.pageIndex == 1) {
                    // A non-"1" status on page 1 reports failure "1" with the server message.
                    this.fragment.reportEvent("", "1", this.fragment.trimText(this.fragment.channelEntity.getMsg()));
                    this.fragment.showNoData("更多精品即将上新，敬请关注");
                } else {
                    this.fragment.eventHandler.sendEmptyMessage(-4);
                }
            }
        } else {
            // A null or unrecognised result reports failure with a fixed text and shows a failed
            // load result, without touching totalCount.
            this.fragment.reportEvent("", "1", "没数据响应");
            this.fragment.showLoadResult(false);
        }
        // This runs after every branch, so a refresh always ends and the list's refresh indicator
        // is cleared, even when the load failed.
        if (this.fragment.refreshing) {
            this.fragment.refreshing = false;
            this.fragment.recyclerView.refreshComplete();
        }
    }
}
