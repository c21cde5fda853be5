/*
 * Dialog action listener that first reports the bind-phone event through the channel SDK callback.
 * It then opens the activity class named by the rebate screen's canonicalName, passing along that
 * screen's action type and title.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.view.DialogActionListener;

class BindPhoneConfirmCallback implements DialogActionListener {
    final HhyjMyRebateActivity activity;

    BindPhoneConfirmCallback(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        //回调
        activity.channelSdk.CallBackEvent(activity.activity, CallBackMark.BINDPHONE);

        try {
            // Class.forName resolves the target at runtime. If no such class exists, the exception
            // is printed and no screen opens, although the SDK callback has already fired.
            Intent intent = new Intent(activity, Class.forName(activity.canonicalName));
            intent.putExtra("type", activity.actionType);
            intent.putExtra("title", activity.title);
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
