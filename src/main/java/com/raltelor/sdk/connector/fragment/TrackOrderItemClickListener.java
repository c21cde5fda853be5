/*
 * Item click listener for order rows of HhyjTrackOrderFragment; onItemClick has an empty body, so
 * a row click changes nothing.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;

class TrackOrderItemClickListener implements OnItemClickListener<HhyjOrderItemEntity> {
    final HhyjTrackOrderFragment fragment;

    TrackOrderItemClickListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HhyjOrderItemEntity item) {
    }
}
