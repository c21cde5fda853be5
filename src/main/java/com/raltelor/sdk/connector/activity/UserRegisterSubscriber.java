/*
 * Subscriber that passes a successful register entity on to the activity's login, using the
 * trimmed user id and phone taken from its data.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;

import rx.Subscriber;

class UserRegisterSubscriber extends Subscriber<HhyjUserRegisterEntity> {
    final HhyjRegisterActivity registerActivity;

    UserRegisterSubscriber(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    /**
     * Errors are shown by toasts in the response callbacks, which call only onNext, so completion
     * and error are ignored here.
     */
    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(HhyjUserRegisterEntity entity) {
        handleUserRegister(entity);
    }

    public void handleUserRegister(HhyjUserRegisterEntity entity) {
        this.registerActivity.login(this.registerActivity.trimText(entity.getData().getUserId()), this.registerActivity.trimText(entity.getData().getPhone()));
    }
}
