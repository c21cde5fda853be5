package com.raltelor.sdk.connector.fragment;

import android.util.Log;

import com.raltelor.sdk.connector.adapter.OnItemAnimationEndListener;
import com.raltelor.sdk.connector.pull_recyclerview.LinearLayoutManagerCompat;

class ChannelItemClickListener implements OnItemAnimationEndListener {
    final HhyjBaseChannelListViewFragment fragment;
    final LinearLayoutManagerCompat layoutManager;

    ChannelItemClickListener(HhyjBaseChannelListViewFragment fragment, LinearLayoutManagerCompat layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onItemAnimationEnd(int onClickPostiion) {
        Log.i("HhyjListViewFragment", "onClickPostiion-->" + onClickPostiion);
        Log.i("HhyjListViewFragment", "manager.findFirstCompletelyVisibleItemPosition--" + layoutManager.findFirstCompletelyVisibleItemPosition());
        Log.i("HhyjListViewFragment", "manager.findFirstVisibleItemPosition--" + layoutManager.findFirstVisibleItemPosition());
        int makePageToPositon;
        if (!"2".equals(fragment.channelType) && !"4".equals(fragment.channelType)) {
            makePageToPositon = onClickPostiion + 1;
        } else {
            makePageToPositon = onClickPostiion + 2;
        }
        int firstVisBPos = layoutManager.findFirstVisibleItemPosition();
        int lastVisPos = layoutManager.findLastVisibleItemPosition();
        fragment.alignPosition = makePageToPositon;
        if (makePageToPositon > firstVisBPos) {
            if (makePageToPositon < lastVisPos) {
                fragment.recyclerView.smoothScrollToPosition(makePageToPositon);
            } else {
                fragment.recyclerView.smoothScrollToPosition(makePageToPositon);
            }
        }
    }
}
