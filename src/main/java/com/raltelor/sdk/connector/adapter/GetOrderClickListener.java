package com.raltelor.sdk.connector.adapter;

import android.view.View;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.utils.CommonUtils;
import com.raltelor.sdk.connector.utils.TipUtils;

class GetOrderClickListener implements View.OnClickListener {

        final HhyjRenLingSuccessListAdapter adapter;

        GetOrderClickListener(HhyjRenLingSuccessListAdapter listAdapter) {
            adapter = listAdapter;
        }

        @Override
        public void onClick(View view) {
            if(CommonUtils.getNetworkState(adapter.context) == 0) {
                TipUtils.showNoNetworkTip(adapter.context);
                return;
            }

            HhyjOrderContainer.getInstance().setGotOrderItems(new GotOrderItemsLogger(this), false);
            adapter.openMyOrders(0);
        }
}
