/*
 * Request body for a page of withdrawal records, holding the user id, page number, page size and
 * app key. All four are strings, so numeric paging values must be turned into text before they are
 * set. There is only the default constructor, so every field starts as null.
 */
package com.zalratra.sdk.entity;

public class HhyjRequestWithDrawRecordList {

    private String user_id;
    private String current_page;
    private String page_size;
    private String app_key;

    public String getApp_key() {
        return app_key;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
