/*
 * Handles the product detail reply. A status "1" reply with data stores the goods info and title,
 * logs a success click event, builds the detail fragments and reports a successful load. Status
 * "1" without data, or any other status, logs a failure event and shows the empty view; a non-"1"
 * status also toasts the server message.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjGoodDetailEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class ProductDetailCallback implements ResponseCallback<Object> {
    final HhyjChannelProductDetailActivity activity;

    ProductDetailCallback(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object msg) {
        // A reply that is not a detail entity keeps the previously stored detail, so the null
        // check below fails only if no entity was ever stored.
        if (msg instanceof HhyjGoodDetailEntity) {
            activity.goodsDetail = (HhyjGoodDetailEntity) msg;
        }

        if (activity.goodsDetail != null) {
            if ("1".equals(activity.goodsDetail.getStatus())) {
                activity.goodsInfo = activity.goodsDetail.getData();
                if (activity.goodsInfo != null) {
                    activity.goodsTitle = activity.goodsInfo.getGoods_title();
                    activity.trackEvent("click", "0", activity.trimText(activity.goodsDetail.getMsg()));
                    activity.initFragments();
                    activity.setLoadingState(true);
                } else {
                    activity.trackEvent("click", "1", activity.trimText(activity.goodsDetail.getMsg()));
                    activity.showNoData();
                }
            } else {
                activity.trackEvent("click", "1", activity.trimText(activity.goodsDetail.getMsg()));
                ToastHelper.showCustomToast(activity.activity, AppHelper.trimOrEmpty(activity.goodsDetail.getMsg()));
                activity.showNoData();
            }
        } else {
            // Reached only while goodsDetail is still null, reporting a failed load state.
            activity.setLoadingState(false);
        }
    }
}
