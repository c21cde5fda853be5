/*
 * Connects the order list's custom tab bar to its view pager: selecting a tab moves the pager to
 * that tab's position, while unselect and reselect events are ignored.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.OrderTabListener;
import com.raltelor.sdk.connector.view.TabItem;

class OrderListTabListener implements OrderTabListener {

    final HhyjOrderListActivity orderListActivity;

    OrderListTabListener(HhyjOrderListActivity activity) {
        orderListActivity = activity;
    }

    @Override
    public void onTabSelected(TabItem tabItem) {
        // A tab can fire before the pager exists, so the move is skipped rather than throwing.
        if (orderListActivity.viewPager != null) {
            orderListActivity.viewPager.setCurrentItem(tabItem.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabItem tabItem) {
    }

    @Override
    public void onTabReselected(TabItem tabItem) {
    }
}
