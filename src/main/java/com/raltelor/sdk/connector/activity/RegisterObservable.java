/*
 * RxJava OnSubscribe that, on each subscription, calls resetFindBackPassword on the activity's
 * apiService with the captured phone, password and code, expecting a HhyjUserRegisterEntity. The
 * reply goes to a RegisterResponseCallback2, which hands an accepted result to the subscriber
 * through onNext.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;

import rx.Observable;
import rx.Subscriber;

class RegisterObservable implements Observable.OnSubscribe<HhyjUserRegisterEntity> {
    final String code;
    final String phone;
    final String password;
    final HhyjRegisterActivity registerActivity;

    RegisterObservable(HhyjRegisterActivity registerActivity, String phone, String password, String code) {
        this.registerActivity = registerActivity;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    public void call(Subscriber<? super HhyjUserRegisterEntity> subscriber) {
        this.registerActivity.apiService.resetFindBackPassword(this.phone, this.password, this.code, new RequestBuilder().setResponseClass(HhyjUserRegisterEntity.class).setCallback(new RegisterResponseCallback2(this, subscriber)));
    }
}
