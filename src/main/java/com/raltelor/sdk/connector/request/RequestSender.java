/*
 * Fluent holder for URL, params and callback. The setters can be called in any order, but send()
 * must come last, because it passes the current values, null if unset, to HttpRequester.request.
 */
package com.raltelor.sdk.connector.request;

import com.raltelor.sdk.connector.net.HttpRequester;
import com.raltelor.sdk.connector.net.http.RequestBuilder;

public class RequestSender {

    private String url;
    private RequestParams params;
    private RequestBuilder callback;

    public RequestSender() {
    }

    public RequestSender setCallback(RequestBuilder callback) {
        this.callback = callback;
        return this;
    }

    public RequestSender setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestSender setParams(RequestParams params) {
        this.params = params;
        return this;
    }

    public void send() {
        // Prints the URL to standard output before every request.
        System.out.println(url);
        HttpRequester.request(url, params, callback);
    }
}
