/*
 * Request body with a category id, an app key and a signature.
 */
package com.zalratra.sdk.entity;

public class IpInfoBody {
    private String cate_id;
    private String app_key;
    private String sign;

    /**
     * The two-argument form takes cate_id first and leaves sign null.
     */
    public IpInfoBody(String cate_id, String app_key) {
        this.cate_id = cate_id;
        this.app_key = app_key;
    }

    /**
     * The three-argument form takes app_key first, the reverse of the two-argument order, so
     * passing arguments in the wrong order silently swaps the two fields.
     */
    public IpInfoBody(String app_key, String cate_id, String sign) {
        this.app_key = app_key;
        this.cate_id = cate_id;
        this.sign = sign;
    }

    public String getApp_key() {
        return app_key;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getSign() {
        return sign;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
