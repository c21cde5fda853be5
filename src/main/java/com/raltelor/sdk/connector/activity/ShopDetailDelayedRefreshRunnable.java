/*
 * Runnable that posts message -3 to the shop detail handler, which shows the network-error footer
 * with the retry listener.
 */
package com.raltelor.sdk.connector.activity;

class ShopDetailDelayedRefreshRunnable implements Runnable {
    final HhyjShopDetailActivity activity;

    ShopDetailDelayedRefreshRunnable(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void run() {
        this.activity.messageHandler.sendEmptyMessage(-3);
    }
}
