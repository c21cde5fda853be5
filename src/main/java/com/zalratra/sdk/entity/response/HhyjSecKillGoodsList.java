/*
 * Describes one flash-sale goods item, despite the List in its name, and is the element type of
 * HhyjKillGoodsInfoResponse's list. Only the status is an int and reads as 0 when never set. The
 * sell time and the final price stay as Strings exactly as given.
 */
package com.zalratra.sdk.entity.response;

public class HhyjSecKillGoodsList {

    private int goodsStatus;
    private String imageUrl;
    private String numId;
    /**
     * Stored as text, so any time comparison needs parsing first.
     */
    private String sellTime;
    private String title;
    private String zkFinalPrice;

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNumId() {
        return numId;
    }

    public String getSellTime() {
        return sellTime;
    }

    public String getTitle() {
        return title;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
