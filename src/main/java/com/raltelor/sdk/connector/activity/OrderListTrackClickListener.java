/*
 * Order list click handler that first posts a tracking event with the stored user id and mobile, a
 * status of "0" and a fixed description, then opens the order tracking screen for a result.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

/**
 * 跳转订单跟踪页面
 */
class OrderListTrackClickListener implements View.OnClickListener {

    final HhyjOrderListActivity orderListActivity;

    OrderListTrackClickListener(HhyjOrderListActivity activity) {
        orderListActivity = activity;
    }

    @Override
    public void onClick(View view) {
        orderListActivity.eventManager.postGoTrackOrder(
                MoccaPreferences.UserStateData.getUser_id(),
                MoccaPreferences.UserStateData.getMobile(),
                "0",
                "跳转订单跟踪页面"
        );
        Intent trackIntent = new Intent(orderListActivity, HhyjTrackAutoActivity.class);
        // Request code 1001 lets the activity's onActivityResult tell this result apart from other
        // results.
        orderListActivity.startActivityForResult(trackIntent, 1001);
    }
}
