/*
 * Dialog action that starts login. It first notifies the host SDK with the GOLOGIN mark, then
 * opens the register screen with a register-type extra of 10 and request code 10, so the result
 * returns to this fragment's onActivityResult.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjRegisterActivity;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.view.DialogActionListener;

class LoginRequestListener implements DialogActionListener {
    final HhyjBaseChannelListViewFragment fragment;

    LoginRequestListener(HhyjBaseChannelListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.channelSdk.CallBackEvent(fragment.activity, CallBackMark.GOLOGIN);
        Intent intent = new Intent(fragment.activity, HhyjRegisterActivity.class);
        intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 10);
        fragment.startActivityForResult(intent, 10);
    }
}
