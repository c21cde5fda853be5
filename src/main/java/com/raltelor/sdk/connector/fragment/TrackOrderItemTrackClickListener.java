/*
 * Click handler for the track button of one order row, bound to that row's entity and a TextView.
 * When the network type is 0 it shows a toast and writes a network message into
 * claimPromationView. Otherwise it calls claimRebate with the row's trimmed order id.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

class TrackOrderItemTrackClickListener implements View.OnClickListener {
    final HhyjOrderItemEntity entity;
    final HhyjTrackOrderFragment fragment;
    final TextView textView;

    TrackOrderItemTrackClickListener(HhyjTrackOrderFragment fragment, HhyjOrderItemEntity entity, TextView textView) {
        this.fragment = fragment;
        this.entity = entity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.getNetworkType(this.fragment.activity) == 0) {
            ToastHelper.showNetworkErrorToast(this.fragment.activity);
            this.fragment.claimPromationView.setVisibility(View.VISIBLE);
            this.fragment.claimPromationView.setText("亲，网络不给力，请稍后再试~");
            // Returning here ensures that claimRebate is never called while offline.
            return;
        }
        // The row's TextView and the shared claimPromationView are passed on, so claimRebate can
        // update both.
        this.fragment.claimRebate(this.fragment.trimText(this.entity.getOrder_id()), this.textView, this.fragment.claimPromationView);
    }
}
