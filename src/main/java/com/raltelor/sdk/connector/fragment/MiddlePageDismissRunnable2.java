/*
 * Delayed step of the goods middle page, posted by GoodsItemClickListener. When it runs, it closes
 * the progress dialog, then opens the goods page for the captured item's trimmed id using the
 * fragment's activity.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.view.ProgressHudDialog;

class MiddlePageDismissRunnable2 implements Runnable {
    final GoodsItemClickListener listener;
    final ProgressHudDialog progressHUD;
    final HhyjGoodsItemEntity goods;

    MiddlePageDismissRunnable2(GoodsItemClickListener listener, ProgressHudDialog progressHUD, HhyjGoodsItemEntity goods) {
        this.listener = listener;
        this.progressHUD = progressHUD;
        this.goods = goods;
    }

    @Override
    public void run() {
        this.progressHUD.dismiss();
        NavigationHelper.openTaobaoGoods(this.listener.fragment.activity, this.listener.fragment.trimText(this.goods.getGoods_id()));
    }
}
