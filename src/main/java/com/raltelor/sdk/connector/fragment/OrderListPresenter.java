/*
 * Handler that applies list updates for HhyjOrderListFragment, dropping every message once the
 * weakly referenced fragment has no activity or its activity is finishing. -1 appends a page and
 * -2 only refreshes the list. -3 and -4 switch the footer to network error or end of list, and any
 * other code is ignored.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 加载订单
 */
class OrderListPresenter extends Handler {
    final HhyjOrderListFragment fragment;
    private WeakReference<HhyjOrderListFragment> fragmentRef;

    OrderListPresenter(HhyjOrderListFragment fragment, HhyjOrderListFragment referent) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<>(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjOrderListFragment current = fragmentRef.get();
        if (current != null && current.getActivity() != null && !current.getActivity().isFinishing()) {
            switch (msg.what) {
                case -1:
                    fragment.pageIndex += 1;
                    // The entity is read when the message is handled, not when it was sent, so
                    // orderListEntity must still hold the page that posted -1. For example, a page
                    // of 20 orders moves pageIndex from 1 to 2 and sets totalCount to 20.
                    fragment.totalCount = fragment.orderListEntity.getData().getOrder_list().size();
                    fragment.updateData((ArrayList) fragment.orderListEntity.getData().getOrder_list());
                    LoadingFooterHelper.setState(fragment.recyclerView, HhyjLoadingFooter.State.Normal);
                    fragment.notifyListChanged();
                    break;

                case -2:
                    fragment.notifyListChanged();
                    break;

                case -3:
                    // The fragment's click listener is attached to the error footer.
                    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError, fragment.clickListener);
                    break;

                case -4:
                    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
                    break;
            }
        }
    }
}
