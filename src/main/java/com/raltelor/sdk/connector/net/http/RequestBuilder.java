package com.raltelor.sdk.connector.net.http;

/**
 * 一次请求的返回类型与回调
 */
public class RequestBuilder {

    private Class<?> responseClass;
    private ResponseCallback<Object> callback;

    public RequestBuilder setResponseClass(Class<?> responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public RequestBuilder setCallback(ResponseCallback<Object> callback) {
        this.callback = callback;
        return this;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public ResponseCallback<Object> getCallback() {
        return callback;
    }
}
