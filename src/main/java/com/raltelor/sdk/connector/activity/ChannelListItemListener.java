/*
 * Banner click listener bound to the channel list activity; a click at any position leaves the
 * activity unchanged.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.OnBannerClickListener;

class ChannelListItemListener implements OnBannerClickListener {
    final HhyjChannelListActivity activity;

    ChannelListItemListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerClick(int position) {
    }
}
