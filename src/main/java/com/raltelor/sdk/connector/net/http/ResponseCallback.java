package com.raltelor.sdk.connector.net.http;

/**
 * 请求结果回调(主线程):解析好的实体,失败时为 null
 */
public interface ResponseCallback<T> {
    /**
     * The callbacks shown take Object and check the type with instanceof, so null and wrong types
     * share one path.
     */
    void onResponse(T result);
}
