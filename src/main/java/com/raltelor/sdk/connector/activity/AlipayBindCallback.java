/*
 * Handles the server reply to an Alipay binding request made from the register screen. On status
 * "1" it saves the account number and name in preferences, refreshes user info and opens the
 * register screen again with register type 0. Another status shows the server message, and a reply
 * that is not a base entity shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class AlipayBindCallback implements ResponseCallback<Object> {
    final String alipayName;
    final String alipayNumber;
    final HhyjRegisterActivity activity;

    AlipayBindCallback(HhyjRegisterActivity hhyjRegisterActivity, String alipayNumber, String alipayName) {
        this.activity = hhyjRegisterActivity;
        this.alipayNumber = alipayNumber;
        this.alipayName = alipayName;
    }

    @Override
    public void onResponse(Object response) {
        HhyjBaseEntity baseEntity = null;
        // The loading dialog is dismissed before the reply is inspected, so it closes on every
        // outcome, including a reply of an unexpected type.
        this.activity.dismissLoadingDialog();
        if (response instanceof HhyjBaseEntity) {
            baseEntity = (HhyjBaseEntity) response;
        }
        if (baseEntity != null) {
            if ("1".equals(baseEntity.getStatus())) {
                MoccaPreferences.UserStateData.setAlipay_number(this.alipayNumber);
                MoccaPreferences.UserStateData.setAlipay_name(this.alipayName);
                ToastHelper.refreshUserInfo(this.activity.activity);
                // Request code 0 equals the register type put in the extra, and this screen stays
                // open underneath the new one.
                Intent intent = new Intent(this.activity, HhyjRegisterActivity.class);
                intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 0);
                this.activity.startActivityForResult(intent, 0);
                return;
            }
            ToastHelper.showToast(this.activity.activity, this.activity.trimText(baseEntity.getMsg()));
            return;
        }
        ToastHelper.showServerBusyToast(this.activity.activity);
    }
}
