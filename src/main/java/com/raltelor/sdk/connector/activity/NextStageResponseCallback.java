/*
 * Handles the reply to a verification step and, on status "1", opens the next HhyjRegisterActivity
 * screen chosen by the current registerType. The code that was sent is kept so it can be forwarded
 * to that screen as the VerifyCode extra. A non-"1" status shows the server message, and a null or
 * wrongly typed reply shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.HhyjDefines.Jsonkey;
import com.raltelor.sdk.connector.utils.HhyjDefines.SkipEvent;
import com.raltelor.sdk.connector.utils.ToastHelper;

class NextStageResponseCallback implements ResponseCallback<Object> {
    final HhyjRegisterActivity registerActivity;
    final String verifyCode;

    NextStageResponseCallback(HhyjRegisterActivity registerActivity, String verifyCode) {
        this.registerActivity = registerActivity;
        this.verifyCode = verifyCode;
    }

    public void onResponse(Object response) {
        // The dialog is dismissed before any check, so every outcome ends with it closed.
        this.registerActivity.dismissLoadingDialog();
        HhyjBaseEntity entity = response instanceof HhyjBaseEntity ? (HhyjBaseEntity) response : null;
        if (entity != null) {
            if ("1".equals(entity.getStatus())) {
                Intent intent = new Intent(this.registerActivity, HhyjRegisterActivity.class);
                // The current type maps to the next one: 6 opens type 8, 7 opens type 2 and 3
                // opens type 4, and each new type is also used as the request code. For any other
                // registerType, a "1" status does nothing more.
                if (this.registerActivity.registerType == 6) {
                    intent.putExtra(Jsonkey.VerifyCode.getValue(), this.verifyCode);
                    intent.putExtra(SkipEvent.RegisterType.getValue(), 8);
                    this.registerActivity.startActivityForResult(intent, 8);
                } else if (this.registerActivity.registerType == 7) {
                    intent.putExtra(Jsonkey.VerifyCode.getValue(), this.verifyCode);
                    intent.putExtra(SkipEvent.RegisterType.getValue(), 2);
                    this.registerActivity.startActivityForResult(intent, 2);
                } else if (this.registerActivity.registerType == 3) {
                    intent.putExtra(SkipEvent.RegisterType.getValue(), 4);
                    intent.putExtra(Jsonkey.VerifyCode.getValue(), this.verifyCode);
                    this.registerActivity.startActivityForResult(intent, 4);
                }
            } else {
                ToastHelper.showToast(this.registerActivity.activity, this.registerActivity.trimText(entity.getMsg()));
            }
        } else {
            ToastHelper.showServerBusyToast(this.registerActivity.activity);
        }
    }
}
