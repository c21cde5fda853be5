/*
 * Handles the user info response for the personal center and reports each outcome through the
 * fragment's tracker. The fragment's userInfo field is replaced only when the response is a user
 * info entity, and is then read back for the status check. Status "1" posts a success event and
 * refreshes the view; any other status posts a failure event with the server message and shows
 * that message as a toast.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class UserInfoCallback2 implements ResponseCallback<Object> {

    final HhyjPersonalCenterFragment personalCenterFragment;

    UserInfoCallback2(HhyjPersonalCenterFragment fragment) {
        personalCenterFragment = fragment;
    }

    @Override
    public void onResponse(Object responseObject) {
        if (responseObject instanceof HhyjUserInfoEntity) {
            personalCenterFragment.userInfo = (HhyjUserInfoEntity) responseObject;
        }
        // A non-entity response leaves the field as it was, so the no-response branch runs only if
        // it was already null.
        if (personalCenterFragment.userInfo != null) {
            if ("1".equals(personalCenterFragment.userInfo.getStatus())) {
                // The third argument is "0" on success and "1" on each failure branch.
                personalCenterFragment.eventTracker.postRebateMoney(
                        MoccaPreferences.UserStateData.getUser_id(),
                        MoccaPreferences.UserStateData.getMobile(),
                        "0",
                        personalCenterFragment.trimText(personalCenterFragment.userInfo.getMsg())
                );
                personalCenterFragment.updateUserInfo(personalCenterFragment.userInfo);
            } else {
                personalCenterFragment.eventTracker.postRebateMoney(
                        MoccaPreferences.UserStateData.getUser_id(),
                        MoccaPreferences.UserStateData.getMobile(),
                        "1",
                        personalCenterFragment.trimText(personalCenterFragment.userInfo.getMsg())
                );
                ToastHelper.showToast(personalCenterFragment.activity, personalCenterFragment.trimText(personalCenterFragment.userInfo.getMsg()));
            }
        } else {
            // With no usable response, the view falls back to the stored user info only when the
            // refresh flag in preferences is set; a failure event with a fixed message and a busy
            // toast follow in either case.
            if (MoccaPreferences.isRefreshUserInfo.get()) {
                personalCenterFragment.updateUserInfo(MoccaPreferences.UserStateData.getUserInfo());
            }
            personalCenterFragment.eventTracker.postRebateMoney(
                    MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(),
                    "1",
                    "数据没响应"
            );
            ToastHelper.showServerBusyToast(personalCenterFragment.activity);
        }
    }
}
