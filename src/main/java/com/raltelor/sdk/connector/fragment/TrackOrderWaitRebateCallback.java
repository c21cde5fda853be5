/*
 * Handles a page of wait-rebate orders for HhyjTrackOrderFragment, keeping all state in its
 * fields. It stores the parsed list, then shows the empty state on page 1, posts -4 on later empty
 * pages, or posts -1 with a new page. When a refresh is in progress it first clears the check
 * area, the message and the old data. It may then start a pending clipboard order query, and it
 * ends any refresh that is running.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class TrackOrderWaitRebateCallback implements ResponseCallback<Object> {
    final HhyjTrackOrderFragment fragment;

    TrackOrderWaitRebateCallback(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        // firstPage is set before parsing, so it holds even when the result is null.
        if (this.fragment.pageIndex == 1) {
            this.fragment.firstPage = true;
        } else {
            this.fragment.firstPage = false;
        }
        // Any result that is not an HhyjWaitRebateOrderListEntity, including null, clears
        // waitRebateOrderList and takes the failed-load branch.
        if (result instanceof HhyjWaitRebateOrderListEntity) {
            this.fragment.waitRebateOrderList = (HhyjWaitRebateOrderListEntity) result;
        } else {
            this.fragment.waitRebateOrderList = null;
        }
        if (this.fragment.waitRebateOrderList != null) {
            if ("1".equals(this.fragment.waitRebateOrderList.getStatus())) {
                // Missing data, a missing list and an empty list are all treated as no orders.
                if (this.fragment.waitRebateOrderList.getData() == null || this.fragment.waitRebateOrderList.getData().getWait_order_list() == null || this.fragment.waitRebateOrderList.getData().getWait_order_list().size() <= 0) {
                    this.fragment.totalCount = 0;
                    if (this.fragment.pageIndex == 1) {
                        // Before the empty state is shown, a refresh removes the old check views,
                        // empties and hides the message, and clears the data, so nothing stale
                        // stays beside the empty state.
                        if (this.fragment.refreshing) {
                            this.fragment.checkContentLayout.removeAllViews();
                            this.fragment.claimPromationView.setText("");
                            this.fragment.claimPromationView.setVisibility(View.GONE);
                            this.fragment.clearData();
                        }
                        this.fragment.showLoadResult(true);
                        this.fragment.showEmptyState();
                    } else {
                        // On later pages an empty reply posts only -4 to trackHelper and keeps the
                        // rows already shown.
                        this.fragment.trackHelper.sendEmptyMessage(-4);
                    }
                } else {
                    // orderItems takes the new page before the handler message is posted.
                    this.fragment.orderItems = this.fragment.waitRebateOrderList.getData().getWait_order_list();
                    this.fragment.showLoadResult(true);
                    // Only this path also empties trackInput during a refresh; the empty and
                    // failure paths leave the typed order number in place.
                    if (this.fragment.refreshing) {
                        this.fragment.checkContentLayout.removeAllViews();
                        this.fragment.claimPromationView.setText("");
                        this.fragment.claimPromationView.setVisibility(View.GONE);
                        this.fragment.trackInput.setText("");
                        this.fragment.clearData();
                    }
                    this.fragment.trackHelper.sendEmptyMessage(-1);
                }
            } else {
                // A non-"1" status is treated like an empty page: page 1 shows the empty state and
                // later pages post -4.
                this.fragment.totalCount = 0;
                if (this.fragment.pageIndex == 1) {
                    if (this.fragment.refreshing) {
                        this.fragment.checkContentLayout.removeAllViews();
                        this.fragment.claimPromationView.setText("");
                        this.fragment.claimPromationView.setVisibility(View.GONE);
                        this.fragment.clearData();
                    }
                    this.fragment.showLoadResult(true);
                    this.fragment.showEmptyState();
                } else {
                    this.fragment.trackHelper.sendEmptyMessage(-4);
                }
            }
            // Runs after any parsed reply, whatever its status. When the shared needsClaimCheck
            // flag is set and isClipOrderAbsent returns true, the flag is cleared first, so the
            // stored clipboard order id is queried only once.
            if (ScreenSize.needsClaimCheck && this.fragment.isClipOrderAbsent()) {
                ScreenSize.needsClaimCheck = false;
                this.fragment.queryTrackOrder(this.fragment.trimText(MoccaPreferences.clipOrderId.get()), this.fragment.claimPromationView);
            }
        } else {
            // A null or unrecognised result shows a failed load and skips the clipboard check.
            this.fragment.showLoadResult(false);
        }
        // Runs after every branch, so a refresh always ends and refreshComplete is called on the
        // list.
        if (this.fragment.refreshing) {
            this.fragment.refreshing = false;
            this.fragment.recyclerView.refreshComplete();
        }
    }
}
