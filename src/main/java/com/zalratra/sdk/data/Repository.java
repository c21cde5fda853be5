/*
 * load receives a page number and a prepared Observable; cancel stops the current one.
 */
package com.zalratra.sdk.data;

import rx.Observable;

/**
 * 数据仓库：执行请求，结果回调到主线程
 */
public interface Repository {
    void load(int page, Observable observable, RequestCallback callback);

    void cancel();
}
