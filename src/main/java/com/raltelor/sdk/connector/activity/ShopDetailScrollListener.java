/*
 * Decides whether to load another page when the shop list scrolls to its end. A footer already in
 * Loading means a request is in flight, so nothing happens. A full last page, where loadedCount
 * equals pageSize, sets Loading and starts the next load, and a shorter one shows the end footer.
 */
package com.raltelor.sdk.connector.activity;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;

class ShopDetailScrollListener extends HhyjRecyclerOnScrollListener {
    final HhyjShopDetailActivity activity;

    ShopDetailScrollListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        HhyjLoadingFooter.State state = LoadingFooterHelper.getState(this.activity.recyclerView);
        Log.i("@ListLoader", "the state is Loading, just wait.." + state.toString());
        if (state == HhyjLoadingFooter.State.Loading) {
            Log.i("@ListLoader", "the state is Loading, just wait..");
        } else if (this.activity.loadedCount == this.activity.pageSize) {
            LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 6, HhyjLoadingFooter.State.Loading, null);
            this.activity.checkNetworkAndLoad();
        } else {
            LoadingFooterHelper.setState(this.activity, this.activity.recyclerView, 6, HhyjLoadingFooter.State.TheEnd, null);
        }
    }
}
