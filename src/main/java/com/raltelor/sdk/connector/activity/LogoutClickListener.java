/*
 * Logout handler that clears the stored user through the channel SDK, then passes null to the
 * fragment's user info refresh so the view is redrawn without a user.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

/**
 * 注销登录
 */
class LogoutClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    LogoutClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        personalCenterFragment.channelSdk.removeUserInfo();
        personalCenterFragment.updateUserInfo(null);
    }
}
