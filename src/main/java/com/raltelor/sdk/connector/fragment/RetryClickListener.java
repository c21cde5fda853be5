/*
 * Retries the next page on click. The footer is set to Loading first, so ScrollLoadListener sees
 * Loading and starts no second request; then loadMore runs.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class RetryClickListener implements View.OnClickListener {
  final HhyjBaseRecyclerFragment fragment;

  RetryClickListener(HhyjBaseRecyclerFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
        HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.Loading, null);
    HhyjBaseRecyclerFragment.loadMore(fragment);
  }
}
