/*
 * Handles the reply to a send-verification-code request.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;

class SendMessageResponseCallback implements ResponseCallback<Object> {
    final HhyjRegisterActivity registerActivity;

    SendMessageResponseCallback(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onResponse(Object response) {
        HhyjBaseEntity entity = response instanceof HhyjBaseEntity ? (HhyjBaseEntity) response : null;
        if (entity != null) {
            // Status "1" needs no action. Any other status shows the server message but leaves the
            // code button as it is.
            if (!"1".equals(entity.getStatus())) {
                ToastHelper.showToast(this.registerActivity.activity, this.registerActivity.trimText(entity.getMsg()));
            }
        } else {
            // A null or wrongly typed reply resets the code button and shows a fixed send-failed
            // toast.
            this.registerActivity.resetVerifyCodeButton();
            ToastHelper.showToast(this.registerActivity.activity, "发送失败，请稍后重试！");
        }
    }
}
