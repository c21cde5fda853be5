/*
 * After an item's click animation ends, works out which list row to line up and smooth-scrolls the
 * fragment's RecyclerView toward it. The row index is stored in the fragment's alignPosition,
 * which ScrollAlignListener reads when it offsets the aligned row.
 */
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
    public void onItemAnimationEnd(int clickPosition) {
        Log.i("HhyjListViewFragment", "onClickPostiion-->" + clickPosition);
        Log.i("HhyjListViewFragment", "manager.findFirstCompletelyVisibleItemPosition--" + layoutManager.findFirstCompletelyVisibleItemPosition());
        Log.i("HhyjListViewFragment", "manager.findFirstVisibleItemPosition--" + layoutManager.findFirstVisibleItemPosition());
        int targetPosition;
        // Channel types "2" and "4" add two rows to the click position and other types add one.
        // For example, a click at 3 gives target 5 in type "2" and target 4 in type "1".
        if (!"2".equals(fragment.channelType) && !"4".equals(fragment.channelType)) {
            targetPosition = clickPosition + 1;
        } else {
            targetPosition = clickPosition + 2;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        fragment.alignPosition = targetPosition;
        // The list scrolls only when the target lies below the first visible row. A target at or
        // above that row only updates alignPosition.
        if (targetPosition > firstVisiblePosition) {
            if (targetPosition < lastVisiblePosition) {
                fragment.recyclerView.smoothScrollToPosition(targetPosition);
            } else {
                fragment.recyclerView.smoothScrollToPosition(targetPosition);
            }
        }
    }
}
