/*
 * Holds one goods entry for the main page list, filled and read only through getters and setters
 * with no checks or conversion. Prices, rebate amount, identifiers and flags are kept as Strings
 * exactly as given. Status, remaining count and volume are ints and read as 0 when never set.
 */
package com.zalratra.sdk.entity.response;

public class HhyjMainPageGoodsInfo {

    private String comment;
    /**
     * Both price fields are Strings, so any comparison or arithmetic needs parsing first, and a
     * null means the value was never set.
     */
    private String finalPrice;
    /**
     * An int with no default, so a missing status reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int goodsStatus;
    private String isShipping;
    private String numId;
    private String pictureUrl;
    private String rebateMoney;
    /**
     * Reads as 0 until set, the same as a real zero stock.
     */
    private int remainNumber;
    private String reservePrice;
    private String title;
    private String userType;
    /**
     * Also 0 until set.
     */
    private int volume;

    public String getComment() {
        return comment;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getIsShipping() {
        return isShipping;
    }

    public String getNumId() {
        return numId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }

    public int getRemainNumber() {
        return remainNumber;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getTitle() {
        return title;
    }

    public String getUserType() {
        return userType;
    }

    public int getVolume() {
        return volume;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setIsShipping(String isShipping) {
        this.isShipping = isShipping;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRebateMoney(String rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public void setRemainNumber(int remainNumber) {
        this.remainNumber = remainNumber;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
