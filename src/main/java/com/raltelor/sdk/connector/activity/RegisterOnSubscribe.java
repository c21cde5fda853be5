/*
 * Rx OnSubscribe that turns the register API call into an observable. Each subscription sends the
 * phone, password and code through the activity's apiService, asks for the response to be parsed
 * as a register entity, and hands it to a RegisterResponseCallback bound to that subscriber.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.entity.HhyjUserRegisterEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;

import rx.Observable;
import rx.Subscriber;

class RegisterOnSubscribe implements Observable.OnSubscribe<HhyjUserRegisterEntity> {

    final HhyjRegisterActivity registerActivity;
    final String phone;
    final String password;
    final String code;

    RegisterOnSubscribe(HhyjRegisterActivity activity, String phone, String password, String code) {
        registerActivity = activity;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    @Override
    public void call(Subscriber<? super HhyjUserRegisterEntity> subscriber) {
        registerActivity.apiService.userRegister(phone, password, code,
                new RequestBuilder().setResponseClass(HhyjUserRegisterEntity.class).setCallback(new RegisterResponseCallback(this, subscriber)));
    }
}
