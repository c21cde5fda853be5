/*
 * Keeps a pinned month header over the bill list in step with scrolling. On each scroll it finds
 * the first visible row, shows or hides the header, and sets the header text to that row's month.
 * When the next month's first row sits directly below, it shifts the header up so the new section
 * pushes it out. The activity's selectedIndex remembers the last row handled, so the margin reset
 * and text update run only when that row changes.
 */
package com.raltelor.sdk.connector.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

class BillListScrollListener extends RecyclerView.OnScrollListener {
    final HhyjBillListActivity activity;
    final LinearLayoutManager layoutManager;

    BillListScrollListener(HhyjBillListActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.i("kestrel", "kestrel-->dx===" + dx + "kestrel-->dy==" + dy);
        // The layout position is lowered by one before it is used as the adapter index, so
        // position 0 becomes -1.
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition() - 1;
        int visibleItemCount = this.layoutManager.getChildCount();
        // The header shows once past index 0, or when the top child has scrolled up more than one
        // pixel. getChildAt(0) requires at least one laid-out child.
        if (firstVisibleItem > 0 || this.layoutManager.getChildAt(0).getTop() < -1) {
            this.activity.titleLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.titleLayout.setVisibility(View.GONE);
            Log.i("firstVisibleItem", "getTop==" + this.layoutManager.getChildAt(0).getTop());
        }
        String section;
        // If the month lookup fails, the callback returns early and selectedIndex keeps its
        // previous value.
        try {
            section = this.activity.adapter.getMonthText(firstVisibleItem);
        } catch (Exception e) {
            return;
        }
        int nextSecPosition = this.activity.adapter.getNextMonthPosition(section);
        Log.i("rebatedfragment", "visibleItemCount===" + visibleItemCount + "/nfirstVisibleItem===" + firstVisibleItem + "/n section==" + section + "/n nextSecPosition===" + nextSecPosition);
        // On a new first row, any push-up offset is cleared before the new month text is shown.
        if (firstVisibleItem != this.activity.selectedIndex) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.activity.titleLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            this.activity.titleLayout.setLayoutParams(layoutParams);
            this.activity.titleText.setText(section);
        }
        // Push the pinned section title up while the next section header scrolls into its place.
        if (nextSecPosition == firstVisibleItem + 1) {
            View childView = this.layoutManager.getChildAt(0);
            if (childView != null) {
                int titleHeight = this.activity.titleLayout.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.activity.titleLayout.getLayoutParams();
                // Example: with a 40 px header and a row bottom at 25, topMargin becomes -15, so
                // the header moves 15 px up. Once the bottom reaches 40 or more, the margin
                // returns to 0.
                if (bottom < titleHeight) {
                    layoutParams.topMargin = bottom - titleHeight;
                    this.activity.titleLayout.setLayoutParams(layoutParams);
                } else if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    this.activity.titleLayout.setLayoutParams(layoutParams);
                }
            }
        }
        // Recorded even when no push-up happened, so the next scroll compares against this row.
        this.activity.selectedIndex = firstVisibleItem;
    }
}
