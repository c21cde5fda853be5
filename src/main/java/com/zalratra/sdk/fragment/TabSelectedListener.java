/*
 * Keeps the tab strip, the pager and the kind grid in step when a tab is chosen. It resets all
 * non-first tabs to the plain style, highlights the chosen tab, moves the ViewPager to that
 * position and marks the same index in the kind adapter.
 */
package com.zalratra.sdk.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.view.TabItem;
import com.raltelor.sdk.connector.view.OrderTabListener;

class TabSelectedListener implements OrderTabListener {
    final HhyjTypeGoodsListFragment fragment;

    TabSelectedListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabItem tab) {
        TextView topTextView = null;
        TextView bottomTextView = null;
        Log.i("HhyjMainGoodsFragment", "tab.getText===" + tab.getText());
        Log.i("HhyjMainGoodsFragment", "tab.getPosition===" + tab.getPosition());

        fragment.resetTabTextStyles(fragment.tabLayout);

        // Position 0 is left out of both the reset and the highlight. For example, choosing tab 0
        // resets tabs 1 to n without highlighting anything, so the first tab keeps its own style.
        if (tab.getPosition() != 0) {
            if (tab.getCustomView() instanceof ViewGroup) {
                ViewGroup layout = (ViewGroup) tab.getCustomView();
                topTextView = (TextView) layout.getChildAt(0);
                // getChildAt(1) returns null for a one-child tab view, so the bottom text step
                // below is skipped.
                bottomTextView = (TextView) layout.getChildAt(1);
            }

            if (topTextView != null) {
                topTextView.setTextSize(16f);
                topTextView.setTextColor(Color.parseColor("#333333"));
            }

            if (bottomTextView != null) {
                bottomTextView.setTextColor(fragment.activity.getResources().getColor(R.color.mainColor));
            }
        }

        if (fragment.viewPager != null) {
            // The pager follows the tab, and its page change listener set in setupViewPager
            // updates the tab strip in turn.
            fragment.viewPager.setCurrentItem(tab.getPosition());
        }

        if (fragment.kindAdapter != null) {
            // The kind grid marks the same index as the tab, since both were built from the same
            // categories list.
            fragment.kindAdapter.selectItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabItem tab) {

    }

    @Override
    public void onTabReselected(TabItem tab) {

    }
}
