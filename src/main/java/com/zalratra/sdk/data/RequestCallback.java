/*
 * Callback for request outcomes; success passes an untyped response object, and errors carry no
 * details.
 */
package com.zalratra.sdk.data;

/**
 * 请求结果回调
 */
public interface RequestCallback {
    void onSuccess(Object response);

    void onError();
}
