/*
 * RxJava OnSubscribe that, for each subscription, calls userLogin on the activity's apiService
 * with the captured phone and password, expecting a HhyjUserRegisterEntity. The reply is routed
 * through a VerifyCodeResponseCallback that holds this object and the subscriber.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;

import rx.Observable;
import rx.Subscriber;

class VerifyCodeObservable implements Observable.OnSubscribe<HhyjUserRegisterEntity> {
    final String phone;
    final String password;
    final HhyjRegisterActivity registerActivity;

    VerifyCodeObservable(HhyjRegisterActivity registerActivity, String phone, String password) {
        this.registerActivity = registerActivity;
        this.phone = phone;
        this.password = password;
    }

    public void call(Subscriber<? super HhyjUserRegisterEntity> subscriber) {
        this.registerActivity.apiService.userLogin(this.phone, this.password, new RequestBuilder().setResponseClass(HhyjUserRegisterEntity.class).setCallback(new VerifyCodeResponseCallback(this, subscriber)));
    }
}
