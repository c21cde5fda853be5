/*
 * Handles a wait-rebate order response and drives the fragment's list from it. A status "1"
 * response with orders shows results and sends message -1 to loadHelper so the page is appended.
 * An empty or failed response shows the empty state on page 1 or sends -4 for the end footer on
 * later pages. A result of any other type shows a load failure.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;

class WaitRebateResponseCallback implements ResponseCallback<Object> {
    final HhyjWaitRebateFragment fragment;

    WaitRebateResponseCallback(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        // firstPage is recorded from pageIndex; WaitRebateLoadMoreListener reads it so the end
        // footer is not shown on the first page.
        if (fragment.pageIndex == 1) {
            fragment.firstPage = true;
        } else {
            fragment.firstPage = false;
        }
        if (object instanceof HhyjWaitRebateOrderListEntity) {
            fragment.waitRebateList = (HhyjWaitRebateOrderListEntity) object;
        } else {
            fragment.waitRebateList = null;
        }
        if (fragment.waitRebateList != null) {

            if ("1".equals(fragment.waitRebateList.getStatus())) {
                if (fragment.waitRebateList.getData() != null && fragment.waitRebateList.getData().getWait_order_list() != null && fragment.waitRebateList.getData().getWait_order_list().size() > 0) {
                    fragment.showLoadResult(true);
                    // On refresh, the old rows are cleared before message -1 appends the new page.
                    if (fragment.refreshing) {
                        fragment.clearAdapterData();
                    }
                    fragment.loadHelper.sendEmptyMessage(-1);
                } else {
                    // totalCount is reset because this response adds no orders to the list.
                    fragment.totalCount = 0;
                    if (fragment.pageIndex == 1) {
                        fragment.showNoDataWithIcon("您还没有相关订单哦", R.mipmap.hhyj_no_order);
                    } else {
                        fragment.loadHelper.sendEmptyMessage(-4);
                    }
                }

            } else {
                fragment.totalCount = 0;
                if (fragment.pageIndex == 1) {
                    fragment.showNoDataWithIcon("您还没有相关订单哦", R.mipmap.hhyj_no_order);
                } else {
                    fragment.loadHelper.sendEmptyMessage(-4);
                }
            }

        } else {
            fragment.showLoadResult(false);
        }

        // The refresh state ends after every response, including failed and empty ones.
        if (fragment.refreshing) {
            fragment.refreshing = false;
            fragment.pullRecyclerView.refreshComplete();
        }
    }
}
