/*
 * Request that extends HhyjReqBase with a single category id string.
 */
package com.zalratra.sdk.entity.request;

public class HhyjReqCategory extends HhyjReqBase {

    private String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
