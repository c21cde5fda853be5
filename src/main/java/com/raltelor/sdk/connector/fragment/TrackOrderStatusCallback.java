/*
 * Handles the server's reply to a tracking request for orderId. A missing reply shows a fixed
 * no-response text. Any parsed reply hides checkStatusView, shows the trimmed message and posts a
 * tracking event with the user id and mobile number from MoccaPreferences. The status passed in
 * that event is "0" on success and "1" otherwise. hideLoading runs in every case.
 */
package com.raltelor.sdk.connector.fragment;

import android.widget.TextView;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class TrackOrderStatusCallback implements ResponseCallback<Object> {
    final TextView checkStatusView;
    final TextView contentView;
    final HhyjTrackOrderFragment fragment;
    final String orderId;

    TrackOrderStatusCallback(HhyjTrackOrderFragment fragment, TextView checkStatusView, TextView contentView, String orderId) {
        this.fragment = fragment;
        this.checkStatusView = checkStatusView;
        this.contentView = contentView;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Object result) {
        HhyjBaseEntity baseEntity = null;
        if (result instanceof HhyjBaseEntity) {
            baseEntity = (HhyjBaseEntity) result;
        }
        // A null or unrecognised result only sets the text, with no event posted, and
        // checkStatusView stays as it was.
        if (baseEntity == null) {
            this.contentView.setText("亲，服务器没有响应，请稍后再试！");
        } else if ("1".equals(baseEntity.getStatus())) {
            this.checkStatusView.setVisibility(View.GONE);
            this.contentView.setText(this.fragment.trimText(baseEntity.getMsg()));
            this.fragment.eventReporter.postTrackOrder(this.orderId, MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "0", this.fragment.trimText(baseEntity.getMsg()));
        } else {
            this.fragment.eventReporter.postTrackOrder(this.orderId, MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "1", this.fragment.trimText(baseEntity.getMsg()));
            this.checkStatusView.setVisibility(View.GONE);
            this.contentView.setText(this.fragment.trimText(baseEntity.getMsg()));
        }
        // Runs after all three branches, so loading always ends.
        this.fragment.hideLoading();
    }
}
