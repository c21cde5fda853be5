/*
 * Handles one page of the main goods list response for HhyjBaseGoodsListFragment, storing the
 * parsed response on the fragment and then driving its listHandler. Status "1" with goods
 * refreshes the promotion content and sends -1 so the page is applied. An empty or non-"1" page
 * shows the empty view on page 1, or sends -4 on later pages. A missing or wrongly typed response
 * reports a failure and shows the failed state. A pending refresh is finished at the end on every
 * path.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.zalratra.sdk.entity.response.HhyjMainPageGoodsResponse;

class GoodsListDataCallback implements ResponseCallback<Object> {
  GoodsListDataCallback(HhyjBaseGoodsListFragment fragment) {
    this.fragment=fragment;
  }
  final HhyjBaseGoodsListFragment fragment;

  @Override
  public void onResponse(Object responseResult) {
    // firstPage is true only when pageIndex is 1 at the time the response arrives.
    if (this.fragment.pageIndex == 1) {

      this.fragment.firstPage = true;
    } else {
      this.fragment.firstPage = false;
    }

    // A result of any other type, including null, is stored as null and handled as no response.
    if (responseResult instanceof HhyjMainPageGoodsResponse) {

      this.fragment.mainPageResponse = (HhyjMainPageGoodsResponse) responseResult;
    } else {
      this.fragment.mainPageResponse = null;
    }

    if (this.fragment.mainPageResponse != null) {
      if ("1".equals(this.fragment.mainPageResponse.getStatus())) {

        if (this.fragment.mainPageResponse.getData() != null
            && this.fragment.mainPageResponse.getData().getGoodsList() != null
            && this.fragment.mainPageResponse.getData().getGoodsList().size() > 0) {
          // The success event carries the server message and is reported once, for the first
          // non-empty response only.
          if (this.fragment.firstResponse) {
            this.fragment.reportEvent("", "0",
                this.fragment.trimText(this.fragment.mainPageResponse.getMsg()));
            this.fragment.firstResponse = false;
          }
          this.fragment.showLoadResult(true);
          fragment.refreshPromotion();
          if (this.fragment.refreshing) {
            // On a refresh, a registered observer is told "categroy" when the server's open
            // category id differs from the static cateId; for example, cateId "3" with open id "5"
            // notifies it. cateId must be non-null here, since equals is called on it.
            if (HhyjBaseGoodsListFragment.observerHolder != null
                && this.fragment.mainPageResponse.getData().getHhyjMainPageListControl() != null
                && !HhyjBaseGoodsListFragment.cateId.equals(this.fragment.mainPageResponse.getData()
                .getHhyjMainPageListControl()
                .getOpenCategoryId())) {
              HhyjBaseGoodsListFragment.observerHolder.onString("categroy");
            }
            // Old rows are cleared only on refresh, before -1 is posted, so ordinary paging keeps
            // the rows already loaded.
            this.fragment.clearData();
          }
          this.fragment.listHandler.sendEmptyMessage(-1);
        } else {
          // An empty page zeroes totalCount; page 1 shows the empty view, later pages send -4.
          this.fragment.totalCount = 0;
          if (this.fragment.pageIndex == 1) {
            this.fragment.showEmptyView();
          } else {
            this.fragment.listHandler.sendEmptyMessage(-4);
          }
        }
      } else {
        // A non-"1" status is reported with the server message only on page 1.
        this.fragment.totalCount = 0;

        if (this.fragment.pageIndex == 1) {
          this.fragment.reportEvent("", "1",
              this.fragment.trimText(this.fragment.mainPageResponse.getMsg()));
          this.fragment.showEmptyView();
        } else {
          this.fragment.listHandler.sendEmptyMessage(-4);
        }
      }
    } else {
      // No usable response: a failure event is reported and the failed state shown, with
      // totalCount and pageIndex left as they were.
      this.fragment.reportEvent("", "1", "没数据响应");
      this.fragment.showLoadResult(false);
    }

    // Runs on every path so the pull-to-refresh indicator stops even after a failure.
    if (this.fragment.refreshing) {
      this.fragment.refreshing = false;
      this.fragment.recyclerView.refreshComplete();
    }
  }
}
