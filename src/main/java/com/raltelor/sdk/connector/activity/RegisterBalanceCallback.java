/*
 * Response callback for a balance request made from the register screen. It always hides the
 * loading dialog first, then treats a response that is not an HhyjBaseEntity as a busy server.
 * Status "1" updates the stored balance using the amount given at construction, refreshes user
 * info, shows the server message and saves user info; any other status only shows the trimmed
 * message.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class RegisterBalanceCallback implements ResponseCallback<Object> {

    final HhyjRegisterActivity registerActivity;
    final String amount;

    RegisterBalanceCallback(HhyjRegisterActivity activity, String amount) {
        registerActivity = activity;
        this.amount = amount;
    }

    @Override
    public void onResponse(Object responseObject) {
        registerActivity.dismissLoadingDialog();
        HhyjBaseEntity resultEntity;
        if (responseObject instanceof HhyjBaseEntity) {
            resultEntity = (HhyjBaseEntity) responseObject;
        } else {
            resultEntity = null;
        }
        if (resultEntity != null) {
            if ("1".equals(resultEntity.getStatus())) {
                // The new balance is PriceFormatter.calcHandPrice applied to the stored balance
                // and the requested amount, and the local value changes only after the server
                // reports success.
                MoccaPreferences.UserStateData.setUser_balance(PriceFormatter.calcHandPrice(MoccaPreferences.UserStateData.getUser_balance(), amount));
                ToastHelper.refreshUserInfo(registerActivity.activity);
                ToastHelper.showCustomToast(registerActivity.activity, resultEntity.getMsg());
                registerActivity.saveUserInfo(null);
            } else {
                ToastHelper.showToast(registerActivity.activity, registerActivity.trimText(resultEntity.getMsg()));
            }
        } else {
            ToastHelper.showServerBusyToast(registerActivity.activity);
        }
    }
}
