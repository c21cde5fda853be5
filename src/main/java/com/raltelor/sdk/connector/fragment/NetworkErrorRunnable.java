/*
 * Sets the list footer to its network-error state each time it runs, passing the fragment's
 * clickListener as the footer's tap handler and using the shared default page size.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class NetworkErrorRunnable implements Runnable {
  final HhyjBaseRecyclerFragment fragment;

  NetworkErrorRunnable(HhyjBaseRecyclerFragment ref) {
    fragment = ref;
  }

  @Override public void run() {
    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
        HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError,
        fragment.clickListener);
  }
}
