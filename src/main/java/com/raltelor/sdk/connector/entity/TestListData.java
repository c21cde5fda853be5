/*
 * Plain product holder with seven String fields and no @JsonField keys, filled either by the full
 * constructor or by the setters after the empty one.
 */
package com.raltelor.sdk.connector.entity;

/**
 * 搜索列表产品实体
 */
public class TestListData {
    private String item_id;
    private String title;
    private String saled;
    private String posted;
    private String currentPrice;
    private String originalprice;
    private String img_url;

    /**
     * All seven parameters are Strings, so the compiler cannot catch a swapped argument; the order
     * is item_id, title, saled, posted, currentPrice, originalprice, img_url, so in new
     * TestListData("1", "Cup", "30", ...) saled gets "30".
     */
    public TestListData(String item_id, String title, String saled, String posted, String currentPrice, String originalprice, String img_url) {
        this.item_id = item_id;
        this.title = title;
        this.saled = saled;
        this.posted = posted;
        this.currentPrice = currentPrice;
        this.originalprice = originalprice;
        this.img_url = img_url;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public TestListData() {
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getOriginalprice() {
        return originalprice;
    }

    public String getPosted() {
        return posted;
    }

    public String getSaled() {
        return saled;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setOriginalprice(String originalprice) {
        this.originalprice = originalprice;
    }

    public void setPosted(String posted) {
        this.posted = posted;
    }

    public void setSaled(String saled) {
        this.saled = saled;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
