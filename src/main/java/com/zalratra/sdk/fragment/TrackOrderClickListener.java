/*
 * Opens the order tracking page. It first posts a tracking event carrying the stored user id, the
 * mobile number and a module value of "0". It then starts the track order activity from the
 * fragment's host activity.
 */
package com.zalratra.sdk.fragment;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.activity.HhyjTrackOrderActivity;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

/**
 * 点击跟踪订单监听
 */
class TrackOrderClickListener implements android.view.View.OnClickListener {
    final HhyjTypeGoodsListFragment fragment;

    TrackOrderClickListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final String identification = MoccaPreferences.UserStateData.getUser_id();
        final String user_name = MoccaPreferences.UserStateData.getMobile();
        final String module = "0";
        fragment.eventManager.postGoTrackOrder(identification,user_name,module,"跳转订单跟踪页面");
        Intent trackIntent = new Intent(fragment.activity, HhyjTrackOrderActivity.class);
        fragment.startActivity(trackIntent);
    }
}
