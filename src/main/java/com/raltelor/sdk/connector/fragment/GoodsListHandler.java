/*
 * Applies goods-list loading results to the fragment on the handler's looper thread, chosen by
 * message code. -1 advances the page and, when the stored main page response holds goods, loads
 * them and resets the footer. -2 only refreshes, and -3 and -4 set the error footer and the end
 * footer.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class GoodsListHandler extends Handler {
  final HhyjBaseGoodsListFragment fragment;
  private WeakReference<HhyjBaseGoodsListFragment> fragmentRef;

  GoodsListHandler(HhyjBaseGoodsListFragment dataFragment, HhyjBaseGoodsListFragment ref) {
    fragment = dataFragment;
    fragmentRef = new WeakReference<>(ref);
  }

  @Override public void handleMessage(Message msg) {
    HhyjBaseGoodsListFragment target = fragmentRef.get();
    if (target != null) {
      // Messages that arrive after the activity is gone or finishing are dropped before any view
      // is touched.
      if (target.getActivity() == null || target.getActivity().isFinishing()) {
        return;
      }
      switch (msg.what) {
        case -4:
          LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
              HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
          break;
        case -2:
          fragment.notifyListChanged();
          break;
        case -1:
          fragment.pageIndex = fragment.pageIndex + 1;
          // The footer returns to Normal only for a non-empty goods list; otherwise the page still
          // advances and the list is refreshed unchanged.
          if (fragment.mainPageResponse != null
              && fragment.mainPageResponse.getData() != null
              && fragment.mainPageResponse.getData().getGoodsList() != null
              && fragment.mainPageResponse.getData().getGoodsList().size() > 0) {
            // totalCount becomes this page's item count, and ScrollLoadListener compares it with
            // pageSize. For example, 20 items with a pageSize of 20 allows another page, while 12
            // items does not.
            fragment.totalCount = (fragment.mainPageResponse.getData().getGoodsList().size());
            fragment.updateData(
                (ArrayList) fragment.mainPageResponse.getData().getGoodsList());
            LoadingFooterHelper.setState(fragment.recyclerView, HhyjLoadingFooter.State.Normal);
          }
          fragment.notifyListChanged();
          break;
        case -3:
          LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView,
              HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError,
              fragment.clickListener);
        default:
          break;
      }
    }
  }
}
