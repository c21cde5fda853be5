/*
 * Mutable event request: the URL is fixed at construction, while the row id and JSON body are set
 * afterwards and stay null until then.
 */
package com.raltelor.sdk.connector.network.model;

import org.json.JSONObject;

/**
 * 一条待发送的事件请求;id 为缓存表 event_cache 中的行号(未缓存时为 null)
 */
public class HttpRequest {

    private Long id;
    private final String url;
    private JSONObject body;

    public HttpRequest(String url) {
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }
}
