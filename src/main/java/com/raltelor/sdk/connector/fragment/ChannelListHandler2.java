/*
 * Applies channel list results to the fragment's RecyclerView, selected by message code. A -1
 * appends the loaded page, -2 redraws the list, and -3 or -4 set the loading footer to
 * network-error or end-of-list. Messages are dropped once the weakly referenced fragment is gone
 * or its activity is missing or finishing. A -1 reads channelListData, so that field must already
 * hold the page when the message arrives.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class ChannelListHandler2 extends Handler {
  ChannelListHandler2(HhyjBaseChannelListViewFragment owner,
      HhyjBaseChannelListViewFragment fragment) {
    // The owner is kept as a strong reference, and the second fragment weakly.
    this.fragment = owner;
    this.fragmentRef = new WeakReference<>(fragment);
  }

  final HhyjBaseChannelListViewFragment fragment;

  private WeakReference<HhyjBaseChannelListViewFragment> fragmentRef;

  @Override
  public void handleMessage(Message msg) {
    // The weak reference serves only this liveness check; all work below goes through the strongly
    // held owner field.
    HhyjBaseChannelListViewFragment fragment = fragmentRef.get();
    if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }
    switch (msg.what) {
      // -3 sets the network-error footer for the default page size and passes the fragment's
      // clickListener to it.
      case -3:
        LoadingFooterHelper.setState(this.fragment.activity,
            this.fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError,
            this.fragment.clickListener);
        break;
      // -4 marks the end of the list, with no click listener attached to the footer.
      case -4:
        LoadingFooterHelper.setState(this.fragment.activity,
            this.fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd,
            null);
        break;
      // -2 only redraws the list, leaving data and paging untouched.
      case -2:
        this.fragment.notifyListChanged();
        break;
      case -1:
        // pageIndex advances before the data check, so even a -1 without goods moves paging on;
        // for example, after page 1 it becomes 2.
        this.fragment.pageIndex++;
        if (this.fragment.channelListData != null
            && this.fragment.channelListData.getGoods_list() != null
            && this.fragment.channelListData.getGoods_list().size() > 0) {
          // The title shows only when titleText exists. shangxinView becomes visible only for a
          // non-blank title, and is hidden when titleText is null.
          if (this.fragment.titleText != null) {
            if (this.fragment.shangxinView != null && this.fragment.trimText(
                this.fragment.channelListData.getTitle()).length() > 0) {
              this.fragment.shangxinView.setVisibility(View.VISIBLE);
            }
            this.fragment.titleText.setText(
                this.fragment.trimText(this.fragment.channelListData.getTitle()));
          } else {
            if (this.fragment.shangxinView != null) {
              this.fragment.shangxinView.setVisibility(View.GONE);
            }
          }
          // totalCount is this page's size, not a running total: 20 items give 20. The footer
          // returns to Normal after the rows are appended.
          this.fragment.totalCount = this.fragment.channelListData.getGoods_list().size();
          this.fragment.updateData(
              (ArrayList) this.fragment.channelListData.getGoods_list());
          LoadingFooterHelper.setState(this.fragment.recyclerView,
              HhyjLoadingFooter.State.Normal);
        }
        // The adapter is notified even when the page held no goods.
        this.fragment.notifyListChanged();
        break;
    }
  }
}
