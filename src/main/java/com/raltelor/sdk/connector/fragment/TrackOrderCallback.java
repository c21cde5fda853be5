package com.raltelor.sdk.connector.fragment;

import android.widget.TextView;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjTrackOrderEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;

/**
 * Stores the track-order result on the fragment and shows it.
 */
class TrackOrderCallback implements ResponseCallback<Object> {
    final TextView contentView;
    final HhyjTrackAutoFragment fragment;

    TrackOrderCallback(HhyjTrackAutoFragment fragment, TextView contentView) {
        this.fragment = fragment;
        this.contentView = contentView;
    }

    @Override
    public void onResponse(Object result) {
        // The fragment's trackOrder is always overwritten, so a failed response clears a previous
        // result.
        if (result instanceof HhyjTrackOrderEntity) {
            this.fragment.trackOrder = (HhyjTrackOrderEntity) result;
        } else {
            this.fragment.trackOrder = null;
        }
        // On a null or unexpected result the views stay unchanged and only the loading dialog is
        // hidden.
        if (this.fragment.trackOrder != null) {
            if ("1".equals(this.fragment.trackOrder.getStatus())) {
                this.fragment.claimPromotionText.setVisibility(View.VISIBLE);
                this.fragment.claimPromotionText.setText(this.fragment.trackOrder.getMsg());
                this.fragment.fillOrderCard(this.fragment.trackOrder.getData());
            } else {
                this.fragment.claimPromotionText.setVisibility(View.VISIBLE);
                this.contentView.setText(this.fragment.trimText(this.fragment.trackOrder.getMsg()));
            }
        }
        this.fragment.hideLoading();
    }
}
