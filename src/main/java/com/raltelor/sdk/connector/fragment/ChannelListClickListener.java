/*
 * Opens the channel list screen on click, starting it from the fragment with the fragment's
 * activity as the intent's context.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.activity.HhyjChannelListActivity;

class ChannelListClickListener implements View.OnClickListener {
  final HhyjMainGoodsFragment fragment;

  ChannelListClickListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.activity, HhyjChannelListActivity.class);
    fragment.startActivity(intent);
  }
}
