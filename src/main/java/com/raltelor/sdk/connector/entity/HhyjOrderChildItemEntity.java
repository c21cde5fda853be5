/*
 * Holds the text values of one child item within an order, namely amount, auction_id, is_return,
 * picture_url, real_pay, rebate_money and title, each bound by @JsonField to a key spelled like
 * the field.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjOrderChildItemEntity {

    @JsonField(value = "amount")
    private String amount;
    @JsonField(value = "auction_id")
    private String auction_id;
    /**
     * is_return is a String flag, not a boolean.
     */
    @JsonField(value = "is_return")
    private String is_return;
    @JsonField(value = "picture_url")
    private String picture_url;
    /**
     * real_pay and rebate_money are text, so totals across child items require parsing each value
     * and guarding against null first.
     */
    @JsonField(value = "real_pay")
    private String real_pay;
    @JsonField(value = "rebate_money")
    private String rebate_money;
    @JsonField(value = "title")
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getAuction_id() {
        return auction_id;
    }

    public String getIs_return() {
        return is_return;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getReal_pay() {
        return real_pay;
    }

    public String getRebate_money() {
        return rebate_money;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuction_id(String auction_id) {
        this.auction_id = auction_id;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setReal_pay(String real_pay) {
        this.real_pay = real_pay;
    }

    public void setRebate_money(String rebate_money) {
        this.rebate_money = rebate_money;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
