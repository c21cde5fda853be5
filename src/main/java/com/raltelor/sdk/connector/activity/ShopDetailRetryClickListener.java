/*
 * Retry handler for the shop detail network-error footer. It switches the footer to Loading and
 * starts another network check and load.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class ShopDetailRetryClickListener implements View.OnClickListener {
    final HhyjShopDetailActivity activity;

    ShopDetailRetryClickListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Setting Loading first makes the scroll listener ignore new next-page requests while this
        // load runs.
        LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 6, HhyjLoadingFooter.State.Loading, null);
        this.activity.checkNetworkAndLoad();
    }
}
