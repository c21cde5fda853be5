/*
 * Carries the register HTTP response back into the Rx stream. Only a register entity with status
 * "1" and non-null data is emitted to the subscriber, and in that case the loading dialog is left
 * for the subscriber to hide. A missing or non-entity response shows a busy toast and a failed
 * status shows the trimmed server message; both hide the dialog first, and neither emits anything.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;

import rx.Subscriber;

class RegisterResponseCallback implements ResponseCallback<Object> {

    final RegisterOnSubscribe outer;
    final Subscriber subscriber;

    RegisterResponseCallback(RegisterOnSubscribe outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(Object object) {
        HhyjUserRegisterEntity userRegisterEntity;
        if (object instanceof HhyjUserRegisterEntity) {
            userRegisterEntity = (HhyjUserRegisterEntity) object;
        } else {
            userRegisterEntity = null;
        }
        if (userRegisterEntity == null) {
            outer.registerActivity.dismissLoadingDialog();
            ToastHelper.showServerBusyToast(outer.registerActivity.activity);
        } else if ("1".equals(userRegisterEntity.getStatus()) && userRegisterEntity.getData() != null) {
            subscriber.onNext(userRegisterEntity);
        } else {
            outer.registerActivity.dismissLoadingDialog();
            ToastHelper.showToast(outer.registerActivity.activity, outer.registerActivity.trimText(userRegisterEntity.getMsg()));
        }
    }
}
