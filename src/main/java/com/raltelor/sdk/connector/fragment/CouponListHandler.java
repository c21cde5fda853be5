/*
 * Applies list-loading results to the coupon fragment on the handler's looper thread, chosen by
 * message code. -1 advances the page and refreshes, and -2 only refreshes. -3 shows a
 * network-error footer with the fragment's clickListener, and -4 shows the end-of-list footer.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;

class CouponListHandler extends Handler {
  final HhyjCouponListFragment fragment;
  /**
   * The weakly held fragment only decides whether a message is handled; the updates go to the
   * strongly held fragment field.
   */
  private WeakReference<HhyjCouponListFragment> fragmentRef;

  CouponListHandler(HhyjCouponListFragment dataFragment, HhyjCouponListFragment ref) {
    fragment = dataFragment;
    fragmentRef = new WeakReference<>(ref);
  }

  @Override public void handleMessage(Message msg) {
    HhyjCouponListFragment target = fragmentRef.get();
    if (target != null) {
      // Messages that arrive after the activity is gone or finishing are dropped, so the views of
      // a closing screen are not touched.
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
