/*
 * Forwards a click on a recommendation row to RecommendAdapter's itemClickListener, with the
 * position and entity captured when the handler was created. Because the listener is read at click
 * time, it can be set after binding; without one, the click only logs an error.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;
import android.view.View;

import com.raltelor.sdk.connector.entity.HhyjRecommendEntity;

class RecommendItemClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int position;
    final HhyjRecommendEntity entity;

    RecommendItemClickListener(RecommendAdapter recommendAdapter, int position, HhyjRecommendEntity entity) {
        this.adapter = recommendAdapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, entity);
        } else {
            Log.e("DetailConnectAdapter", "you must setOnUserItemClickListener before");
        }
    }
}
