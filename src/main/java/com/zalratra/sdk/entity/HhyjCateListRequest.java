/*
 * Request body carrying an app key and a category id, both set at construction and changeable
 * through setters.
 */
package com.zalratra.sdk.entity;

public class HhyjCateListRequest {

    private String cate_id;
    private String app_key;

    /**
     * The argument order is app_key first, then cate_id.
     */
    public HhyjCateListRequest(String app_key, String cate_id) {
        this.app_key = app_key;
        this.cate_id = cate_id;
    }

    public String getApp_key() {
        return app_key;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }
}
