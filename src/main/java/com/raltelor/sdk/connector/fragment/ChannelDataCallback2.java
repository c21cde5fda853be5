/*
 * Handles one page of the channel goods request, writing the parsed entity, page flags and counts
 * into HhyjBaseChannelListViewFragment's fields. A non-empty goods list ends in a -1 message to
 * the fragment's eventHandler. An empty or failed page shows the no-data view on page 1, or sends
 * -4 on later pages. A missing or wrongly typed response reports a failure and shows the failed
 * load result. A pending pull-to-refresh is completed at the end on every path.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;

class ChannelDataCallback2 implements ResponseCallback<Object> {
  ChannelDataCallback2(HhyjBaseChannelListViewFragment fragment) {
    this.fragment = fragment;
  }

  final HhyjBaseChannelListViewFragment fragment;

  @Override public void onResponse(Object responseResult) {

    if (fragment.pageIndex == 1) {

      fragment.firstPage = true;
    } else {
      fragment.firstPage = false;
    }

    // Any result that is not a HhyjChannelEntity, null included, clears channelEntity and falls to
    // the no-response branch below.
    if (responseResult instanceof HhyjChannelEntity) {

      fragment.channelEntity = (HhyjChannelEntity) responseResult;
    } else {
      fragment.channelEntity = null;
    }

    if (fragment.channelEntity != null) {
      if ("1".equals(fragment.channelEntity.getStatus())) {

        fragment.channelListData = fragment.channelEntity.getData();

        if (fragment.channelListData != null && fragment.channelListData.getGoods_list() != null
            && fragment.channelListData.getGoods_list().size() > 0) {
          // goodsItems is captured and a success event carrying the server message is reported
          // only for the first non-empty response; firstResponse then stays false.
          if (fragment.firstResponse) {
            fragment.reportEvent("", "0", fragment.trimText(fragment.channelEntity.getMsg()));
            fragment.firstResponse = false;
            fragment.goodsItems = fragment.channelListData.getGoods_list();
          }
          fragment.showLoadResult(true);
          // On a refresh, old rows are cleared and requestPending reset here, before -1 is posted
          // for the new page.
          if (fragment.refreshing) {
            fragment.requestPending = false;
            fragment.clearData();
          }
          fragment.eventHandler.sendEmptyMessage(-1);
        } else {
          // An empty page sets totalCount to 0; page 1 shows the no-data text, while page 2 or
          // later sends -4 instead.
          fragment.totalCount = 0;
          if (fragment.pageIndex == 1) {
            fragment.showNoData("更多精品即将上新，敬请关注");
          } else {
            fragment.eventHandler.sendEmptyMessage(-4);
          }
        }
      } else {
        fragment.totalCount = 0;

        // A non-"1" status is reported with the server message only on page 1.
        if (fragment.pageIndex == 1) {
          fragment.reportEvent("", "1", fragment.trimText(fragment.channelEntity.getMsg()));
          fragment.showNoData("更多精品即将上新，敬请关注");
        } else {
          fragment.eventHandler.sendEmptyMessage(-4);
        }
      }
    } else {
      fragment.reportEvent("", "1", "没数据响应");
      fragment.showLoadResult(false);
    }
    // Runs after every branch so the refresh indicator stops even on failure, and later responses
    // are not treated as refreshes.
    if (fragment.refreshing) {
      fragment.refreshing = false;
      fragment.recyclerView.refreshComplete();
    }
  }
}
