/*
 * Handles the server reply to a verify-code submission, picking the next step from the activity's
 * register type. Status "1" with type 9 stores the mobile and reopens the register screen as type
 * 4, carrying the code. Status "1" with any other type stores the mobile and a masked copy, then
 * finishes with a result. Other statuses toast the message, and a reply of another type shows a
 * busy toast.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class RegisterVerifyCodeCallback implements ResponseCallback<Object> {
    final String mobile;
    final String verifyCode;
    final HhyjRegisterActivity activity;

    RegisterVerifyCodeCallback(HhyjRegisterActivity hhyjRegisterActivity, String verifyCode, String mobile) {
        this.activity = hhyjRegisterActivity;
        this.verifyCode = verifyCode;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Object response) {
        HhyjBaseEntity baseEntity = null;
        // Dismissed before branching, so every outcome closes the dialog, including the busy-toast
        // case.
        this.activity.dismissLoadingDialog();
        if (response instanceof HhyjBaseEntity) {
            baseEntity = (HhyjBaseEntity) response;
        }
        if (baseEntity != null) {
            if ("1".equals(baseEntity.getStatus())) {
                // Request code 4 matches the new register type, and the current screen stays open
                // beneath it.
                if (this.activity.registerType == 9) {
                    MoccaPreferences.UserStateData.setMobile(this.mobile);
                    ToastHelper.refreshUserInfo(this.activity.activity);
                    Intent intent = new Intent(this.activity, HhyjRegisterActivity.class);
                    intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 4);
                    intent.putExtra(HhyjDefines.Jsonkey.VerifyCode.getValue(), this.verifyCode);
                    this.activity.startActivityForResult(intent, 4);
                    return;
                }
                ToastHelper.showCustomToast(this.activity.activity, this.activity.trimText(baseEntity.getMsg()));
                ToastHelper.refreshUserInfo(this.activity.activity);
                MoccaPreferences.UserStateData.setMobile(this.mobile);
                // An 11-character number keeps its first three and last four characters around
                // four asterisks, so 13912345678 becomes 139****5678. Other lengths are saved as
                // entered.
                if (this.mobile.length() == 11) {
                    MoccaPreferences.UserStateData.setMobile_hidden(this.mobile.substring(0, 3) + "****" + this.mobile.substring(7));
                } else {
                    MoccaPreferences.UserStateData.setMobile_hidden(this.mobile);
                }
                HhyjRegisterActivity.finishWithResult(this.activity, null);
                return;
            }
            ToastHelper.showToast(this.activity.activity, this.activity.trimText(baseEntity.getMsg()));
            return;
        }
        ToastHelper.showServerBusyToast(this.activity.activity);
    }
}
