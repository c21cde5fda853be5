/*
 * Subscriber for the register observable: each emitted item is cast to a register entity, then the
 * loading dialog is hidden, user info is saved with null, and the trimmed server message is shown.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.utils.ToastHelper;

import rx.Subscriber;

class RegisterSubscriber extends Subscriber<Object> {

    final HhyjRegisterActivity registerActivity;

    RegisterSubscriber(HhyjRegisterActivity activity) {
        registerActivity = activity;
    }

    public void handleRegisterResult(HhyjUserRegisterEntity resultEntity) {
        registerActivity.dismissLoadingDialog();
        registerActivity.saveUserInfo(null);
        ToastHelper.showToast(registerActivity.activity, registerActivity.trimText(resultEntity.getMsg()));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object object) {
        // The cast relies on this subscriber receiving only register entities, which is what
        // RegisterResponseCallback emits.
        handleRegisterResult((HhyjUserRegisterEntity) object);
    }
}
