/*
 * Share-button listener on the channel list; its only effect is a short toast with the text 分享
 * ("share").
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;
import android.widget.Toast;

class ChannelShareClickListener implements View.OnClickListener {
    final HhyjChannelListActivity activity;

    ChannelShareClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "分享", Toast.LENGTH_SHORT).show();
    }
}
