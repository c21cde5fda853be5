/*
 * Runnable posted after the buy prompt's delay. It dismisses the progress dialog first, then opens
 * the product's goods page through NavigationHelper using the trimmed goods id.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.view.ProgressHudDialog;

class DelayedJumpTask implements Runnable {
    final ProductBuyClickListener parent;
    final ProgressHudDialog dialog;

    DelayedJumpTask(ProductBuyClickListener parent, ProgressHudDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        NavigationHelper.openTaobaoGoods(parent.activity.activity, parent.activity.trimText(parent.activity.goodsInfo.getGoods_id()));
    }
}
