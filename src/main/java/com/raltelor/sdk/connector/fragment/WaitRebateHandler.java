/*
 * Applies wait-rebate order load results on the main thread, chosen by message code. Code -1
 * appends the page held in waitRebateList through addOrders, and -2 only refreshes the list. Code
 * -3 shows a network error footer with the fragment's retry listener, and -4 shows an end-of-list
 * footer. Both footers are sized by the fragment's pageSize.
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
class WaitRebateHandler extends Handler {
    final HhyjWaitRebateFragment fragment;
    /**
     * Every message is dropped once this fragment has been collected or its activity is finishing.
     */
    private WeakReference<HhyjWaitRebateFragment> fragmentRef;

    WaitRebateHandler(HhyjWaitRebateFragment fragment, HhyjWaitRebateFragment referent) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<>(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjWaitRebateFragment current = fragmentRef.get();
        if (current != null && current.getActivity() != null && !current.getActivity().isFinishing()) {
            switch (msg.what) {
                case -1:
                    // pageIndex advances on every -1 message, even if no orders arrive.
                    fragment.pageIndex += 1;
                    if (fragment.waitRebateList.getData() != null && fragment.waitRebateList.getData().getWait_order_list().size() > 0) {
                        // totalCount keeps this page's size. WaitRebateLoadMoreListener compares
                        // it with pageSize to decide whether another page may exist.
                        fragment.totalCount = fragment.waitRebateList.getData().getWait_order_list().size();
                        fragment.addOrders((ArrayList) fragment.waitRebateList.getData().getWait_order_list());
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
