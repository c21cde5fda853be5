/*
 * Sorts a claim response into handler messages for HhyjTrackAutoFragment. It sends -1 when the
 * wait-order list has entries. Otherwise it sends -6 on the first page, -3 on a later page with no
 * entity, and -4 on a later page whose entity is unsuccessful or empty.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

/**
 * 批量认领的结果: 认领成功的订单
 */
class TrackAutoDataCallback implements ResponseCallback<Object> {
    final HhyjTrackAutoFragment fragment;

    TrackAutoDataCallback(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        // Set before the result is checked: true only when this response is for page 1.
        this.fragment.hasNextPage = this.fragment.pageIndex == 1;
        this.fragment.waitRebateOrderList = null;
        if (result instanceof HhyjWaitRebateOrderListEntity) {
            this.fragment.waitRebateOrderList = (HhyjWaitRebateOrderListEntity) result;
        }
        if (this.fragment.waitRebateOrderList != null && "1".equals(this.fragment.waitRebateOrderList.getStatus())
                && this.fragment.waitRebateOrderList.getData() != null
                && this.fragment.waitRebateOrderList.getData().getWait_order_list() != null
                && this.fragment.waitRebateOrderList.getData().getWait_order_list().size() > 0) {
            this.fragment.handler.sendEmptyMessage(-1);
        } else {
            // Every non-success path resets loadCount to 0 before the message is sent.
            this.fragment.loadCount = 0;
            if (this.fragment.pageIndex == 1) {
                this.fragment.handler.sendEmptyMessage(-6);
            } else if (this.fragment.waitRebateOrderList == null) {
                this.fragment.handler.sendEmptyMessage(-3);
            } else {
                this.fragment.handler.sendEmptyMessage(-4);
            }
        }
    }
}
