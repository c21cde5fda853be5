/*
 * Handles the server reply to saving Alipay details on the register screen. Status "1" shows the
 * server message as a custom toast, refreshes user info, stores the number and name, then finishes
 * the screen with a result. Any other status shows the message as a plain toast, and a reply of
 * another type shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class AlipayInfoSaveCallback implements ResponseCallback<Object> {
    final String alipayName;
    final String alipayNumber;
    final HhyjRegisterActivity activity;

    AlipayInfoSaveCallback(HhyjRegisterActivity hhyjRegisterActivity, String alipayNumber, String alipayName) {
        this.activity = hhyjRegisterActivity;
        this.alipayNumber = alipayNumber;
        this.alipayName = alipayName;
    }

    @Override
    public void onResponse(Object response) {
        HhyjBaseEntity baseEntity = null;
        // Dismissed first so the dialog closes whichever branch runs below.
        this.activity.dismissLoadingDialog();
        if (response instanceof HhyjBaseEntity) {
            baseEntity = (HhyjBaseEntity) response;
        }
        if (baseEntity != null) {
            if ("1".equals(baseEntity.getStatus())) {
                ToastHelper.showCustomToast(this.activity.activity, this.activity.trimText(baseEntity.getMsg()));
                ToastHelper.refreshUserInfo(this.activity.activity);
                MoccaPreferences.UserStateData.setAlipay_number(this.alipayNumber);
                MoccaPreferences.UserStateData.setAlipay_name(this.alipayName);
                // Unlike AlipayBindCallback, success ends this screen instead of opening another
                // one.
                HhyjRegisterActivity.finishWithResult(this.activity, null);
                return;
            }
            ToastHelper.showToast(this.activity.activity, this.activity.trimText(baseEntity.getMsg()));
            return;
        }
        ToastHelper.showServerBusyToast(this.activity.activity);
    }
}
