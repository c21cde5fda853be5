/*
 * Opens the channel list activity when clicked, using the owning fragment's host activity as the
 * intent context. In the category fragment it is attached to the right title text, which
 * initListeners leaves hidden.
 */
package com.zalratra.sdk.fragment;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.activity.HhyjChannelListActivity;

/**
 * 当前渠道点击监听
 */
class ChannelListClickListener implements android.view.View.OnClickListener {
    final HhyjTypeGoodsListFragment fragment;

    ChannelListClickListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, HhyjChannelListActivity.class));
    }
}
