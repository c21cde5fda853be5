/*
 * Handles the user-info reply for the rebate screen and reports each outcome through
 * postRebateMoney, using the stored user id and mobile plus a result flag: "0" for success, "1"
 * for failure. A status "1" reply refreshes the view, and any other status toasts the server
 * message. When no entity is stored, a server-busy toast is shown.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class UserInfoCallback implements ResponseCallback<Object> {
    final HhyjMyRebateActivity activity;

    UserInfoCallback(HhyjMyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object msg) {
        if (msg instanceof HhyjUserInfoEntity) {
            activity.userInfo = (HhyjUserInfoEntity) msg;
        }

        if (activity.userInfo != null) {
            if ("1".equals(activity.userInfo.getStatus())) {
                activity.eventManager.postRebateMoney(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "0", activity.trimText(activity.userInfo.getMsg()));
                activity.freshView(activity.userInfo);
            } else {
                activity.eventManager.postRebateMoney(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "1", activity.trimText(activity.userInfo.getMsg()));
                ToastHelper.showToast(activity.activity, activity.trimText(activity.userInfo.getMsg()));
            }
        } else {
            // When the refresh flag is set, the cached user info refills the view so the screen
            // stays populated even though the request produced nothing.
            if (MoccaPreferences.isRefreshUserInfo.get()) {
                HhyjUserInfoEntity entity = MoccaPreferences.UserStateData.getUserInfo();
                activity.freshView(entity);
            }
            activity.eventManager.postRebateMoney(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), "1", "数据没响应");
            ToastHelper.showServerBusyToast(activity.activity);
        }

    }
}
