package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 加载已返订单
 */
class RebatedPresenter extends Handler {
    final HhyjRebatedFragment fragment;
    private WeakReference<HhyjRebatedFragment> fragmentRef;

    RebatedPresenter(HhyjRebatedFragment fragment, HhyjRebatedFragment referent) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<>(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjRebatedFragment current = fragmentRef.get();
        // Messages that arrive after the fragment is collected, detached or its activity is
        // finishing are dropped.
        if (current != null && current.getActivity() != null && !current.getActivity().isFinishing()) {
            switch (msg.what) {
                case -1:
                    // For example, page 2 returning 10 orders leaves pageIndex 3 and lastCount 10,
                    // with those 10 appended.
                    fragment.pageIndex += 1;
                    if (fragment.rebatedEntity.getData() != null && fragment.rebatedEntity.getData().getRebated_order_list().size() > 0) {
                        fragment.lastCount = fragment.rebatedEntity.getData().getRebated_order_list().size();
                        fragment.addOrders((ArrayList) fragment.rebatedEntity.getData().getRebated_order_list());
                        LoadingFooterHelper.setState(fragment.pullRecyclerView, HhyjLoadingFooter.State.Normal);
                    }
                    fragment.notifyListChanged();
                    break;

                case -2:
                    fragment.notifyListChanged();
                    break;

                case -3:
                    LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.NetWorkError, fragment.clickListener);
                    break;

                case -4:
                    LoadingFooterHelper.setState(fragment.activity, fragment.pullRecyclerView, fragment.pageSize, HhyjLoadingFooter.State.TheEnd, null);
                    break;
            }
        }
    }
}
