/*
 * Dialog action for the bind-phone prompt: it first reports the bind-phone event through the
 * fragment's channel SDK, then opens the activity whose class name the fragment holds, passing the
 * fragment's action type and title as extras.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.view.DialogActionListener;

/**
 * 去绑定点击事件
 */
class BindPhoneCallback implements DialogActionListener {

    final HhyjPersonalCenterFragment personalCenterFragment;

    BindPhoneCallback(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onAction() {
        personalCenterFragment.channelSdk.CallBackEvent(personalCenterFragment.activity, CallBackMark.BINDPHONE);
        try {
            // The target class is resolved by name at run time; if it cannot be found, the
            // exception is only printed and no screen opens, though the event above has already
            // been sent.
            Intent intent = new Intent(personalCenterFragment.activity, Class.forName(personalCenterFragment.canonicalName));
            intent.putExtra("type", personalCenterFragment.actionType);
            intent.putExtra("title", personalCenterFragment.title);
            personalCenterFragment.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
