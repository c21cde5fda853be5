/*
 * Handles the user-info response requested by ToastHelper.refreshUserInfo. For a
 * HhyjUserInfoEntity with status "1" and non-null data and user_info, it copies the user fields
 * into MoccaPreferences.UserStateData. It then sets isRefreshUserInfo true and sends the
 * RefreshUserInfoSuccess broadcast. Any other status or missing data sets the flag false. A null
 * response, or one of another type, leaves the flag unchanged.
 */
package com.raltelor.sdk.connector.utils;

import android.content.Context;
import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

final class UserInfoCallback implements ResponseCallback<Object> {
    /**
     * Kept only to send the success broadcast.
     */
    final Context context;

    UserInfoCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Object response) {
        // instanceof is false for null, so a null response falls through and nothing is changed.
        HhyjUserInfoEntity userEntity = response instanceof HhyjUserInfoEntity ? (HhyjUserInfoEntity) response : null;
        if (userEntity != null) {
            // Calling equals on the literal makes a null status count as a failure instead of
            // throwing.
            if ("1".equals(userEntity.getStatus())) {
                if (userEntity.getData() != null && userEntity.getData().getUser_info() != null) {
                    // All fields are written before the flag is set and the broadcast is sent.
                    MoccaPreferences.UserStateData.setUserInfo(userEntity);
                    MoccaPreferences.UserStateData.setIsBindPhonePrefs(userEntity.getData().getUser_info().getIs_binding_mobile());
                    MoccaPreferences.UserStateData.setIsBindAlipayPrefs(userEntity.getData().getUser_info().getIs_binding_alipay());
                    MoccaPreferences.UserStateData.setMobile(userEntity.getData().getUser_info().getMobile());
                    MoccaPreferences.UserStateData.setMobile_hidden(userEntity.getData().getUser_info().getMobile_hidden());
                    MoccaPreferences.UserStateData.setAlipay_number(userEntity.getData().getUser_info().getAlipay_number());
                    MoccaPreferences.UserStateData.setAlipay_name(userEntity.getData().getUser_info().getAlipay_name());
                    MoccaPreferences.UserStateData.setUser_id(userEntity.getData().getUser_info().getUser_id());
                    MoccaPreferences.UserStateData.setUser_name(userEntity.getData().getUser_info().getUser_name());
                    MoccaPreferences.UserStateData.setUser_balance(userEntity.getData().getUser_info().getUser_balance());
                    MoccaPreferences.UserStateData.setIsSetPWPrefs(userEntity.getData().getUser_info().getIs_set_password());
                    MoccaPreferences.isRefreshUserInfo.put(true);
                    context.sendBroadcast(new Intent(HhyjDefines.BroadCaseAction.RefreshUserInfoSuccess.getValue()));
                } else {
                    MoccaPreferences.isRefreshUserInfo.put(false);
                }
            } else {
                MoccaPreferences.isRefreshUserInfo.put(false);
            }
        }
    }
}
