/*
 * Response callback that triggers a channel SDK refresh only when the reply is a base entity with
 * status "1" and the saved login flag is set.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

final class LoginRefreshListener implements ResponseCallback<Object> {
    LoginRefreshListener() {
    }

    @Override
    public void onResponse(Object result) {
        // instanceof is false for null, so a null response is skipped without error.
        HhyjBaseEntity baseEntity = result instanceof HhyjBaseEntity ? (HhyjBaseEntity) result : null;
        if (baseEntity != null && "1".equals(baseEntity.getStatus()) && MoccaPreferences.IsLogin.get()) {
            HhyjChannelSDK.getInstance().setRefresh();
        }
    }
}
