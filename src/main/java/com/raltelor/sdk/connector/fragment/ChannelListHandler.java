/*
 * Applies channel list load results on the main thread, chosen by message code. Code -1 adds the
 * page held in channelListData, and -2 only refreshes the list. Code -3 shows a network error
 * footer with the fragment's retry listener, and -4 shows an end-of-list footer.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 处理消息队列
 */
class ChannelListHandler extends Handler {
    final HhyjBaseChannelListFragment fragment;
    /**
     * Every message checks this weak reference first, and the message is ignored if the fragment
     * has been collected or its activity is finishing.
     */
    private WeakReference<HhyjBaseChannelListFragment> fragmentRef;

    ChannelListHandler(HhyjBaseChannelListFragment fragment, HhyjBaseChannelListFragment referent) {
        this.fragment = fragment;
        this.fragmentRef = new WeakReference<>(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        HhyjBaseChannelListFragment current = fragmentRef.get();
        if (current != null && current.getActivity() != null && !current.getActivity().isFinishing()) {
            switch (msg.what) {
                case -1:
                    // pageIndex advances on every -1 message, even when the loaded page holds no
                    // goods.
                    fragment.pageIndex += 1;
                    if (fragment.channelListData != null && fragment.channelListData.getGoods_list() != null && fragment.channelListData.getGoods_list().size() > 0) {
                        // If there is a title view, the header marker is shown only for a
                        // non-empty trimmed title. If there is no title view, the marker is
                        // hidden.
                        if (fragment.titleText != null) {
                            if (fragment.shangxinView != null && fragment.trimText(fragment.channelListData.getTitle()).length() > 0) {
                                fragment.shangxinView.setVisibility(View.VISIBLE);
                            }
                            fragment.titleText.setText(fragment.trimText(fragment.channelListData.getTitle()));
                        } else {
                            if (fragment.shangxinView != null) {
                                fragment.shangxinView.setVisibility(View.GONE);
                            }
                        }
                        // totalCount keeps the size of this page only, not the running total.
                        fragment.totalCount = fragment.channelListData.getGoods_list().size();
                        fragment.updateData((ArrayList) fragment.channelListData.getGoods_list());
                        LoadingFooterHelper.setState(fragment.recyclerView, HhyjLoadingFooter.State.Normal);
                    }
                    // The list is refreshed whether or not any goods were added.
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
