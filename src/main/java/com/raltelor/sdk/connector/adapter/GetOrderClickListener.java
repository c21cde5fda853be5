/*
 * Guards the get-order button on the network state, then registers an order-item logger and opens
 * the orders view.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class GetOrderClickListener implements View.OnClickListener {

        final HhyjRenLingSuccessListAdapter adapter;

        GetOrderClickListener(HhyjRenLingSuccessListAdapter listAdapter) {
            adapter = listAdapter;
        }

        @Override
        public void onClick(View view) {
            // A network type of 0 shows the network error toast and stops before anything is
            // registered.
            if(AppHelper.getNetworkType(adapter.context) == 0) {
                ToastHelper.showNetworkErrorToast(adapter.context);
                return;
            }

            // The callback is registered before the orders view is opened, so it is in place when
            // items arrive.
            HhyjOrderContainer.getInstance().setGotOrderItems(new GotOrderItemsLogger(this), false);
            adapter.openMyOrders(0);
        }
}
