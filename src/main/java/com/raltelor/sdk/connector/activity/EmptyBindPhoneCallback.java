/*
 * Dialog action whose onAction is empty, so triggering it starts no screen and sends no event,
 * unlike the bind-phone action.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.view.DialogActionListener;

class EmptyBindPhoneCallback implements DialogActionListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    EmptyBindPhoneCallback(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onAction() {
    }
}
