/*
 * Click listener on the rebate screen that, once a network is available, routes the user by bind
 * state. Bind state 1 shows the bind-phone dialog; any other value opens the register screen.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ToastHelper;

class RebateRegisterClickListener implements View.OnClickListener {
    final HhyjMyRebateActivity activity;

    RebateRegisterClickListener(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.getNetworkType(activity.activity) == 0) {
            ToastHelper.showNetworkErrorToast(activity.activity);
        } else {
            if (activity.bindState == 1) {
                activity.showBindPhoneDialog();
            } else {
                Intent intent = new Intent(activity, HhyjRegisterActivity.class);
                intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), activity.bindState);
                // bindState is passed both as the register-type extra and as the request code, so
                // with state 2 the result comes back under request code 2.
                activity.startActivityForResult(intent, activity.bindState);
            }
        }
    }
}
