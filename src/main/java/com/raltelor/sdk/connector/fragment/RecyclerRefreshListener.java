/*
 * Passes each pull-to-refresh request to the recycler fragment's refresh method.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.pull_recyclerview.OnRefreshListener;

class RecyclerRefreshListener implements OnRefreshListener {
  final HhyjBaseRecyclerFragment fragment;

  RecyclerRefreshListener(HhyjBaseRecyclerFragment ref) {
    fragment = ref;
  }

  @Override public void onRefresh() {
    fragment.refresh();
  }
}
