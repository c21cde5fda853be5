/*
 * Handles the reply to a login request. A HhyjUserInfoEntity with status "1" leads to a fixed
 * login-success toast, a RefreshUserInfoSuccess broadcast and saveUserInfo on the activity. Any
 * other status shows the server message, and a null or differently typed reply shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.HhyjDefines.BroadCaseAction;
import com.raltelor.sdk.connector.utils.ToastHelper;

class LoginResponseCallback implements ResponseCallback<Object> {
    final HhyjRegisterActivity registerActivity;

    LoginResponseCallback(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onResponse(Object response) {
        HhyjUserInfoEntity entity = response instanceof HhyjUserInfoEntity ? (HhyjUserInfoEntity) response : null;
        if (entity != null) {
            if ("1".equals(entity.getStatus())) {
                // Each of the three branches dismisses the loading dialog itself before returning,
                // so no path leaves it open.
                this.registerActivity.dismissLoadingDialog();
                ToastHelper.showCustomToast(this.registerActivity.activity, "登录成功");
                this.registerActivity.activity.sendBroadcast(new Intent(BroadCaseAction.RefreshUserInfoSuccess.getValue()));
                this.registerActivity.saveUserInfo(entity);
                return;
            }
            this.registerActivity.dismissLoadingDialog();
            ToastHelper.showToast(this.registerActivity.activity, this.registerActivity.trimText(entity.getMsg()));
            return;
        }
        this.registerActivity.dismissLoadingDialog();
        ToastHelper.showServerBusyToast(this.registerActivity.activity);
    }
}
