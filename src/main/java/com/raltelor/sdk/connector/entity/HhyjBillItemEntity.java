/*
 * One bill entry used in two shapes. It is either a JSON-mapped record with rebate_fee, item_title
 * and withdraw_time, or a year_month and position pair built by the two-argument constructor.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjBillItemEntity {
    //日期
    public String year_month;
    //第几项
    public int position;
    @JsonField("rebate_fee")
    private String rebate_fee;//返利金额
    @JsonField("item_title")
    private String item_title;//返利商品标题
    @JsonField("withdraw_time")
    private String withdraw_time;//时间

    public HhyjBillItemEntity() {
    }

    /**
     * Leaves the three JSON-mapped fields null.
     */
    public HhyjBillItemEntity(String year_month, int position) {
        this.year_month = year_month;
        this.position = position;
    }

    /**
     * Leaves year_month null and position 0. The argument order is fee, title, then time.
     */
    public HhyjBillItemEntity(String rebate_fee, String item_title, String withdraw_time) {
        this.rebate_fee = rebate_fee;
        this.withdraw_time = withdraw_time;
        this.item_title = item_title;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getRebate_fee() {
        return rebate_fee;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public void setRebate_fee(String rebate_fee) {
        this.rebate_fee = rebate_fee;
    }

    public void setWithdraw_time(String withdraw_time) {
        this.withdraw_time = withdraw_time;
    }
}
