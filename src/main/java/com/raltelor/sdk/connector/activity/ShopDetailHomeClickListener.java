/*
 * Home button handler on the shop detail screen. It reports a HOME event through the activity's
 * sdk callback, then finishes the screen with a result.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.listener.CallBackMark;

class ShopDetailHomeClickListener implements View.OnClickListener {
    final HhyjShopDetailActivity activity;

    ShopDetailHomeClickListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sdk.CallBackEvent(this.activity, CallBackMark.HOME);
        this.activity.finishWithResult();
    }
}
