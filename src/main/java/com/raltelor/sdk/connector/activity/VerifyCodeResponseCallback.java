/*
 * Bridges the userLogin reply from VerifyCodeObservable into its subscriber. Status "1" goes to
 * onNext. Any other status dismisses the loading dialog and shows the server message, and a null
 * or wrongly typed reply dismisses it and shows a busy toast.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;

import rx.Subscriber;

class VerifyCodeResponseCallback implements ResponseCallback<Object> {
    final VerifyCodeObservable observable;
    final Subscriber subscriber;

    VerifyCodeResponseCallback(VerifyCodeObservable observable, Subscriber subscriber) {
        this.observable = observable;
        this.subscriber = subscriber;
    }

    public void onResponse(Object response) {
        HhyjUserRegisterEntity entity = response instanceof HhyjUserRegisterEntity ? (HhyjUserRegisterEntity) response : null;
        if (entity != null) {
            // Only the status decides this branch. The entity is passed on whether or not its data
            // is set, and the loading dialog is not dismissed here.
            if ("1".equals(entity.getStatus())) {
                this.subscriber.onNext(entity);
                return;
            }
            this.observable.registerActivity.dismissLoadingDialog();
            ToastHelper.showToast(this.observable.registerActivity.activity, this.observable.registerActivity.trimText(entity.getMsg()));
            return;
        }
        this.observable.registerActivity.dismissLoadingDialog();
        ToastHelper.showServerBusyToast(this.observable.registerActivity.activity);
    }
}
