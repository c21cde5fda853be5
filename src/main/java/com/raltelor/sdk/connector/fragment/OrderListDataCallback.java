/*
 * Turns an order-list response into fragment state and presenter messages. Any result that is not
 * the expected entity, null included, counts as a failure. Success with orders posts -1. An empty
 * first page shows the empty state and posts -2, an empty later page posts -4, and a failed later
 * page posts -3. The refresh flags are cleared at the end in every case.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

class OrderListDataCallback implements ResponseCallback<Object> {
    final HhyjOrderListFragment fragment;

    OrderListDataCallback(HhyjOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        if (result instanceof HhyjWaitRebateOrderListEntity) {
            fragment.orderListEntity = (HhyjWaitRebateOrderListEntity) result;
        } else {
            fragment.orderListEntity = null;
        }
        if (fragment.orderListEntity != null) {
            fragment.showLoadResult(true);
            if (fragment.refreshing) {
                // Old rows are dropped only once a response arrives, so a failed refresh keeps the
                // previous list.
                fragment.clearData();
            }
            if ("1".equals(fragment.orderListEntity.getStatus()) && fragment.orderListEntity.getData() != null) {
                fragment.showMoney(fragment.orderListEntity.getData());
            }
            if ("1".equals(fragment.orderListEntity.getStatus()) && fragment.orderListEntity.getData() != null
                    && fragment.orderListEntity.getData().getOrder_list() != null
                    && fragment.orderListEntity.getData().getOrder_list().size() > 0) {
                fragment.orderAdapter.refresh();
                fragment.presenter.sendEmptyMessage(-1);
            } else {
                fragment.totalCount = 0;
                if (fragment.pageIndex == 1) {
                    fragment.orderAdapter.showEmptyState();
                    fragment.presenter.sendEmptyMessage(-2);
                } else {
                    fragment.presenter.sendEmptyMessage(-4);
                }
            }
        } else if (fragment.pageIndex == 1) {
            fragment.showLoadResult(false);
        } else {
            fragment.presenter.sendEmptyMessage(-3);
        }
        if (fragment.refreshing) {
            fragment.refreshing = false;
            // Resets the view's own refreshing flag; until then HhyjPullRecyclerView ignores new
            // pulls.
            fragment.recyclerView.refreshComplete();
        }
    }
}
