/*
 * Handles the id-info response from fetchIdInfo. It copies the app key, media id and pid into both
 * ScreenSize and MoccaPreferences, and skips each one that is blank. A response of another type,
 * or one with no data, changes nothing.
 */
package com.raltelor.sdk.connector.session;

import com.raltelor.sdk.connector.entity.HhyjIdInfoEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.TextUtils2;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

class IdInfoCallback implements ResponseCallback<Object> {
    final AccountManager accountManager;

    IdInfoCallback(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onResponse(Object data) {
        // The callback is typed as Object, so any other response type becomes null and is ignored.
        HhyjIdInfoEntity idInfoEntity = data instanceof HhyjIdInfoEntity ? (HhyjIdInfoEntity) data : null;
        if (idInfoEntity != null && idInfoEntity.getData() != null) {
            // Each id is handled separately. A blank value keeps what was stored before instead of
            // clearing it.
            if (TextUtils2.isNotBlank(idInfoEntity.getData().getAppKey())) {
                ScreenSize.appKey = AppHelper.trimOrEmpty(idInfoEntity.getData().getAppKey());
                MoccaPreferences.app_key.put(AppHelper.trimOrEmpty(idInfoEntity.getData().getAppKey()));
            }
            if (TextUtils2.isNotBlank(idInfoEntity.getData().getMediaId())) {
                ScreenSize.mediaId = AppHelper.trimOrEmpty(idInfoEntity.getData().getMediaId());
                MoccaPreferences.media_id.put(AppHelper.trimOrEmpty(idInfoEntity.getData().getMediaId()));
            }
            if (TextUtils2.isNotBlank(idInfoEntity.getData().getPid())) {
                ScreenSize.pid = AppHelper.trimOrEmpty(idInfoEntity.getData().getPid());
                MoccaPreferences.alPid.put(AppHelper.trimOrEmpty(idInfoEntity.getData().getPid()));
            }
        }
    }
}
