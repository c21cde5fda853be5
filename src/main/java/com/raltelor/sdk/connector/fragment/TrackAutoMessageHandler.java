/*
 * Applies UI updates to HhyjTrackAutoFragment according to the message code, on the thread of the
 * Looper this Handler is bound to. Codes -7, -6 and -5 set the adapter load state and enable the
 * placeholder. Codes -4 and -3 set the loading footer, and -2 refreshes the list. Code -1 appends
 * a received page of wait-rebate orders.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.raltelor.sdk.connector.adapter.HhyjRenLingSuccessListAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class TrackAutoMessageHandler extends Handler {
    /**
     * Every update goes through hostFragment; fragmentRef is used only to check that the fragment
     * is still alive.
     */
    final HhyjTrackAutoFragment hostFragment;
    private WeakReference<HhyjTrackAutoFragment> fragmentRef;

    TrackAutoMessageHandler(HhyjTrackAutoFragment hostFragment, HhyjTrackAutoFragment fragment) {
        this.hostFragment = hostFragment;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjTrackAutoFragment fragment = this.fragmentRef.get();
        // A message is dropped when the weakly held fragment has been collected, or its activity
        // is gone or finishing, so views are not touched after the screen goes away.
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            switch (msg.what) {
                // Codes -7, -6 and -5 differ only in the load state they set; each one hides
                // promotionText and enables the placeholder.
                case -7:
                    this.hostFragment.promotionText.setVisibility(View.GONE);
                    this.hostFragment.orderAdapter.setLoadState(HhyjRenLingSuccessListAdapter.LoadState.LoadSuccess);
                    this.hostFragment.enablePlaceholder();
                    return;
                case -6:
                    this.hostFragment.promotionText.setVisibility(View.GONE);
                    this.hostFragment.orderAdapter.setLoadState(HhyjRenLingSuccessListAdapter.LoadState.LoadNoData);
                    this.hostFragment.enablePlaceholder();
                    return;
                case -5:
                    this.hostFragment.promotionText.setVisibility(View.GONE);
                    this.hostFragment.orderAdapter.setLoadState(HhyjRenLingSuccessListAdapter.LoadState.Loading);
                    this.hostFragment.enablePlaceholder();
                    return;
                case -4:
                    // The end state is set with a null listener, while code -3 passes the
                    // fragment's clickListener to the network-error footer.
                    LoadingFooterHelper.setState(this.hostFragment.activity, this.hostFragment.recyclerView, HhyjTrackAutoFragment.defaultPageSize, HhyjLoadingFooter.State.TheEnd, null);
                    return;
                case -3:
                    LoadingFooterHelper.setState(this.hostFragment.activity, this.hostFragment.recyclerView, HhyjTrackAutoFragment.defaultPageSize, HhyjLoadingFooter.State.NetWorkError, this.hostFragment.clickListener);
                    return;
                case -2:
                    this.hostFragment.notifyListChanged();
                    return;
                case -1:
                    // pageIndex advances on every -1, even when the page was empty; for example,
                    // page 1 becomes 2.
                    this.hostFragment.pageIndex++;
                    // loadCount becomes the size of the received page, so 10 orders gives a
                    // loadCount of 10. The footer is reset to Normal only when rows were appended.
                    if (this.hostFragment.waitRebateOrderList.getData() != null && this.hostFragment.waitRebateOrderList.getData().getWait_order_list().size() > 0) {
                        this.hostFragment.loadCount = this.hostFragment.waitRebateOrderList.getData().getWait_order_list().size();
                        this.hostFragment.addOrders((ArrayList) this.hostFragment.waitRebateOrderList.getData().getWait_order_list());
                        LoadingFooterHelper.setState(this.hostFragment.recyclerView, HhyjLoadingFooter.State.Normal);
                    }
                    // After -1 the promotion text is shown and the placeholder disabled, whether
                    // or not rows were appended.
                    this.hostFragment.promotionText.setVisibility(View.VISIBLE);
                    this.hostFragment.orderAdapter.setLoadState(HhyjRenLingSuccessListAdapter.LoadState.LoadSuccess);
                    this.hostFragment.orderAdapter.disablePlaceholder();
                    this.hostFragment.notifyListChanged();
                    return;
                // Codes other than -7 to -1 are ignored.
                default:
                    return;
            }
        }
    }
}
