/*
 * Handles a tap on an order: with network type 0 it only shows the network-error toast; otherwise
 * it asks the order adapter to open the orders page with argument 0.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

/**
 * 点击订单: 打开淘宝"我的订单"页
 */
class OrderItemClickListener implements OnItemClickListener<HhyjOrderItemEntity> {
    final HhyjOrderListFragment fragment;

    OrderItemClickListener(HhyjOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HhyjOrderItemEntity item) {
        if (AppHelper.getNetworkType(fragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(fragment.activity);
        } else {
            // The tapped position and item are not used, so every order opens the same page.
            fragment.orderAdapter.openMyOrders(0);
        }
    }
}
