/*
 * On click, posts an order-tracking event with the stored user id and mobile number, then opens
 * the order tracking screen from the fragment. The event is always sent before the screen starts.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.activity.HhyjTrackOrderActivity;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;

class TrackOrderClickListener implements View.OnClickListener {
  final HhyjMainGoodsFragment fragment;

  TrackOrderClickListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    fragment.eventTracker.postGoTrackOrder(UserStateData.getUser_id(), UserStateData.getMobile(), "0", "跳转订单跟踪页面");
    Intent intent = new Intent(fragment.activity, HhyjTrackOrderActivity.class);
    fragment.startActivity(intent);
  }
}
