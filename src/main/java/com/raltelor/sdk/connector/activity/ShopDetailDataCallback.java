/*
 * Applies a shop product page reply to the shop detail activity's paging state. A page with goods
 * shows the shop header, marks loading successful and posts message -1 so the handler appends it.
 * An empty page or failed status resets loadedCount, then shows the empty view on page 1 or posts
 * -4 for the end footer on later pages.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjShopProductEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class ShopDetailDataCallback implements ResponseCallback<Object> {
    final HhyjShopDetailActivity activity;

    ShopDetailDataCallback(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onResponse(Object response) {
        // A reply of another type leaves the earlier productResponse in place, so the null check
        // below fails only when no valid reply has ever arrived.
        if (response instanceof HhyjShopProductEntity) {
            this.activity.productResponse = (HhyjShopProductEntity) response;
        }
        if (this.activity.productResponse != null) {
            if ("1".equals(this.activity.productResponse.getStatus())) {
                this.activity.productData = this.activity.productResponse.getData();
                // A null data object and an empty goods list are handled alike.
                if (this.activity.productData == null || this.activity.productData.getGoods_list().size() <= 0) {
                    this.activity.loadedCount = 0;
                    if (this.activity.pageIndex == 1) {
                        this.activity.showNoData();
                        return;
                    } else {
                        this.activity.messageHandler.sendEmptyMessage(-4);
                        return;
                    }
                }
                this.activity.showShopHeader();
                this.activity.setLoadingState(true);
                this.activity.messageHandler.sendEmptyMessage(-1);
                return;
            }
            this.activity.loadedCount = 0;
            if (this.activity.pageIndex == 1) {
                ToastHelper.showCustomToast(this.activity.activity, AppHelper.trimOrEmpty(this.activity.productResponse.getMsg()));
                this.activity.showNoData();
                return;
            }
            this.activity.messageHandler.sendEmptyMessage(-4);
            return;
        }
        // Reached only when productResponse is still null, and it marks loading as failed.
        this.activity.setLoadingState(false);
    }
}
