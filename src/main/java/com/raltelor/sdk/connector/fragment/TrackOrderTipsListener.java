/*
 * When the tagged span is clicked, opens the web view screen with a fixed title and a fixed help
 * page address, started from the fragment.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.utils.OnSpanClickListener;

class TrackOrderTipsListener implements OnSpanClickListener {
  final HhyjChannelProductInfoFragment fragment;

  TrackOrderTipsListener(HhyjChannelProductInfoFragment ref) {
    fragment = ref;
  }

  @Override public void onTagClicked() {
    Intent intent = new Intent(fragment.activity, HhyjWebViewActivity.class);
    intent.putExtra("title", "快速跟踪订单说明");
    intent.putExtra("url",
        "http://static-resource.example/sdk-html-resource/tips2.html");
    fragment.startActivity(intent);
  }
}
