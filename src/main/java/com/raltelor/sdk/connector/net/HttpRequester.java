/*
 * Runs API requests one at a time on a single shared worker thread. Each request posts the string
 * form of params and parses the reply into the builder's response class. The result is delivered
 * to the builder's callback on the main thread.
 */
package com.raltelor.sdk.connector.net;

import android.os.Handler;
import android.os.Looper;

import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.network.http.NetworkClient;
import com.raltelor.sdk.connector.request.RequestParams;
import com.raltelor.sdk.connector.utils.Logger;
import com.raltelor.sdk.connector.utils.jsonparse.JsonParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发送接口请求:后台线程 POST 参数(JSON),结果解析成 RequestBuilder 指定的实体,
 * 在主线程回调;任何失败都回调 null。
 */
public class HttpRequester {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void request(final String url, final RequestParams params, final RequestBuilder builder) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object entity = null;
                try {
                    String body = NetworkClient.getInstance().post(url, params.toString());
                    entity = JsonParser.parse(body, builder.getResponseClass());
                } catch (Exception e) {
                    // Network failures, non-200 replies and parse errors all end here, so callers
                    // cannot tell them apart and check the result type instead.
                    Logger.logException(e);
                }
                final Object result = entity;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback, the parsed result is dropped.
                        if (builder.getCallback() != null) {
                            builder.getCallback().onResponse(result);
                        }
                    }
                });
            }
        });
    }
}
