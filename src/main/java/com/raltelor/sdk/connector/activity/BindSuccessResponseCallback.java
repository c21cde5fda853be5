/*
 * Handles the server reply to a bind request, keeping the phone and verification code that were
 * captured when the request was made. On status "1" it shows the server message, saves the phone
 * as the user's mobile, refreshes user info and opens a new register screen of type 4. Any other
 * status shows the server message, and a null or wrongly typed reply shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.HhyjDefines.Jsonkey;
import com.raltelor.sdk.connector.utils.HhyjDefines.SkipEvent;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;

class BindSuccessResponseCallback implements ResponseCallback<Object> {
    final HhyjRegisterActivity registerActivity;
    final String phone;
    final String verifyCode;

    BindSuccessResponseCallback(HhyjRegisterActivity registerActivity, String phone, String verifyCode) {
        this.registerActivity = registerActivity;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public void onResponse(Object response) {
        // The loading dialog is closed before the reply is inspected, so every branch ends with it
        // dismissed, including a null reply.
        this.registerActivity.dismissLoadingDialog();
        HhyjBaseEntity entity = response instanceof HhyjBaseEntity ? (HhyjBaseEntity) response : null;
        if (entity != null) {
            if ("1".equals(entity.getStatus())) {
                ToastHelper.showCustomToast(this.registerActivity.activity, this.registerActivity.trimText(entity.getMsg()));
                UserStateData.setMobile(this.phone);
                ToastHelper.refreshUserInfo(this.registerActivity.activity);
                Intent intent = new Intent(this.registerActivity, HhyjRegisterActivity.class);
                // The RegisterType extra and the request code are both 4, and the captured
                // verifyCode is forwarded so the next screen can use it.
                intent.putExtra(SkipEvent.RegisterType.getValue(), 4);
                intent.putExtra(Jsonkey.VerifyCode.getValue(), this.verifyCode);
                this.registerActivity.startActivityForResult(intent, 4);
            } else {
                ToastHelper.showToast(this.registerActivity.activity, this.registerActivity.trimText(entity.getMsg()));
            }
        } else {
            ToastHelper.showServerBusyToast(this.registerActivity.activity);
        }
    }
}
