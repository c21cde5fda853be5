/*
 * When the tagged span is clicked, opens HhyjWebViewActivity with a fixed title and help page,
 * passed through the "title" and "url" extras. The logic is the same as TrackOrderTipsListener2.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.utils.OnSpanClickListener;

class TrackAutoTipsListener implements OnSpanClickListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoTipsListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClicked() {
        Intent intent = new Intent(this.fragment.activity, HhyjWebViewActivity.class);
        intent.putExtra("title", "怎么跟踪订单");
        intent.putExtra("url", "http://static-assets.example/sdk-html-resource/tips.html");
        this.fragment.startActivity(intent);
    }
}
