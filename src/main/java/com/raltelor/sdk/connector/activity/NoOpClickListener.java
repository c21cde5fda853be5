/*
 * Click listener whose onClick is empty, so attaching it to a personal center view makes clicks
 * there do nothing.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    NoOpClickListener(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
