/*
 * Decides what happens when the list is scrolled to its end. Nothing happens while a request is
 * pending, a refresh runs or the footer already shows Loading. Otherwise it loads the next page or
 * marks the end of the list.
 */
package com.raltelor.sdk.connector.fragment;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class ScrollLoadListener extends HhyjRecyclerOnScrollListener {
  final HhyjBaseRecyclerFragment fragment;

  ScrollLoadListener(HhyjBaseRecyclerFragment ref) {
    fragment = ref;
  }

  @Override public void onLoadNextPage(View view) {
    super.onLoadNextPage(view);
    if (!fragment.requestPending && !fragment.refreshing) {
      HhyjLoadingFooter.State state = LoadingFooterHelper.getState(fragment.recyclerView);
      Log.i("@ListLoader", "the state is Loading, just wait.." + state.toString());
      if (state == HhyjLoadingFooter.State.Loading) {
        Log.i("@ListLoader", "the state is Loading, just wait..");
      } else {
        // A full last page means more data may exist: with a pageSize of 20, a totalCount of 20
        // loads the next page, while 12 marks the end.
        if (fragment.totalCount == fragment.pageSize) {
          LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
              HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.Loading, null);
          HhyjBaseRecyclerFragment.loadMore(fragment);
        } else if (!fragment.firstPage) {
          LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
              HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
        }
      }
    }
  }
}
