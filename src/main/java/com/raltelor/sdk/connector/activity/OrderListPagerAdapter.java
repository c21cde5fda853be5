/*
 * State-saving pager adapter for the order list. The page count comes from the activity's
 * fragmentClasses array and the titles from tabTitles, so tabTitles must be at least as long as
 * fragmentClasses. Each fragment is created the first time its position is requested, then cached
 * in the activity's fragmentMap.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.raltelor.sdk.connector.fragment.HhyjOrderListFragment;

class OrderListPagerAdapter extends FragmentStatePagerAdapter {

    final HhyjOrderListActivity orderListActivity;

    public OrderListPagerAdapter(HhyjOrderListActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.orderListActivity = activity;
    }

    @Override
    public int getCount() {
        return orderListActivity.fragmentClasses.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = orderListActivity.fragmentMap.get(position);
        if (fragment == null) {
            fragment = HhyjOrderListFragment.newInstance();
            orderListActivity.fragmentMap.put(position, fragment);
        }

        // A fresh arguments bundle holding that position's tab title is set on every call,
        // including for cached fragments.
        Bundle args = new Bundle();
        args.putString("title", orderListActivity.tabTitles[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return orderListActivity.tabTitles[position];
    }
}
