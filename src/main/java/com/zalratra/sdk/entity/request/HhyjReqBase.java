/*
 * Holds an app ID for a request; the ID can be set but has no getter.
 */
package com.zalratra.sdk.entity.request;

public class HhyjReqBase {

    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
