/*
 * Applies track-order load results on the main thread, chosen by message code. Code -1 appends the
 * page held in waitRebateOrderList, and -2 only refreshes the list. Code -3 shows a network error
 * footer with the fragment's retry listener, and -4 shows an end-of-list footer.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 加载数据
 */
class TrackOrderHandler extends Handler {
    final HhyjTrackOrderFragment fragment;
    /**
     * Each message checks this weak reference first and is dropped if the fragment has been
     * collected or its activity is finishing.
     */
    private WeakReference<HhyjTrackOrderFragment> fragmentRef;

    TrackOrderHandler(HhyjTrackOrderFragment fragment, HhyjTrackOrderFragment referent) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<>(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjTrackOrderFragment current = fragmentRef.get();
        if (current != null && current.getActivity() != null && !current.getActivity().isFinishing()) {
            switch (msg.what) {
                case -1:
                    // pageIndex advances on every -1 message, whether or not the page held orders.
                    fragment.pageIndex += 1;
                    if (fragment.waitRebateOrderList.getData() != null && fragment.waitRebateOrderList.getData().getWait_order_list().size() > 0) {
                        // totalCount holds this page's size, not the running total.
                        fragment.totalCount = fragment.waitRebateOrderList.getData().getWait_order_list().size();
                        fragment.updateData((ArrayList) fragment.waitRebateOrderList.getData().getWait_order_list());
                        LoadingFooterHelper.setState(fragment.recyclerView, HhyjLoadingFooter.State.Normal);
                    }
                    // On every -1 message, the order adapter is refreshed before the list
                    // notification.
                    fragment.orderAdapter.refresh();
                    fragment.notifyListChanged();
                    break;

                case -2:
                    fragment.notifyListChanged();
                    break;

                case -3:
                    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError, fragment.clickListener);
                    break;

                case -4:
                    LoadingFooterHelper.setState(fragment.activity, fragment.recyclerView, HhyjBaseRecyclerFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
                    break;
            }
        }
    }
}
