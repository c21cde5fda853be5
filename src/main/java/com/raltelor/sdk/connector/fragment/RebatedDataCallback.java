package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjRebatedOrderListEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

class RebatedDataCallback implements ResponseCallback<Object> {
    final HhyjRebatedFragment fragment;

    RebatedDataCallback(HhyjRebatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        // firstPage tells the scroll listener whether a short result came from page 1.
        if (fragment.pageIndex == 1) {
            fragment.firstPage = true;
        } else {
            fragment.firstPage = false;
        }
        if (object instanceof HhyjRebatedOrderListEntity) {
            fragment.rebatedEntity = (HhyjRebatedOrderListEntity) object;
        } else {
            fragment.rebatedEntity = null;
        }
        if (fragment.rebatedEntity != null) {
            // Success needs status "1" and a non-empty order list. Otherwise lastCount drops to 0
            // so scrolling stops requesting more.
            if ("1".equals(fragment.rebatedEntity.getStatus()) && fragment.rebatedEntity.getData() != null
                    && fragment.rebatedEntity.getData().getRebated_order_list() != null
                    && fragment.rebatedEntity.getData().getRebated_order_list().size() > 0) {
                fragment.showLoadResult(true);
                if (fragment.refreshing) {
                    // On pull-to-refresh the old orders are cleared before message -1 appends the
                    // new page.
                    fragment.clearOrders();
                }
                fragment.presenter.sendEmptyMessage(-1);
            } else {
                fragment.lastCount = 0;
                if (fragment.pageIndex == 1) {
                    // An empty first page shows the empty state; an empty later page shows the end
                    // footer.
                    fragment.showNoDataWithIcon("您还没有相关订单哦", R.mipmap.hhyj_no_order);
                } else {
                    fragment.presenter.sendEmptyMessage(-4);
                }
            }
        } else {
            // Anything other than an order list entity counts as a failed load.
            fragment.showLoadResult(false);
        }

        // The refresh indicator is stopped whatever the outcome.
        if (fragment.refreshing) {
            fragment.refreshing = false;
            fragment.pullRecyclerView.refreshComplete();
        }
    }
}
