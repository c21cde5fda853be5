/*
 * Holds one channel goods entry as plain string properties plus a list of small image references,
 * filled and read only through the paired getters and setters. Unlike the annotated entities
 * beside it, no field here carries a @JsonField key, so the camelCase field names are the only
 * names any mapping can use. Every value starts null until its setter runs, and nothing is checked
 * or converted on the way in or out.
 */
package com.raltelor.sdk.connector.entity;

import java.util.List;

public class HhyjChannelGoodListEntity {
    /**
     * Counts such as this one and saleCount are kept as text, so a caller wanting arithmetic must
     * parse them and handle null or non-numeric values itself.
     */
    private String clickCount;

    private String descUrl;

    private String deserveDescribe;

    private String goodDescribe;

    private String goodInfo;

    private String goodsId;

    private String goodsNumber;

    private String goodsTitle;

    /**
     * Kept as a String rather than a boolean, so whatever token the source sends is stored as is
     * and callers must compare the text themselves.
     */
    private String isShipping;

    private String itemUrl;

    private String pictUrl;

    private String promotionDescribe;

    private String promotionType;

    private String provcity;

    /**
     * Both reservePrice and zkFinalPrice are strings; compared as text "9.9" sorts after "10.0",
     * so convert them to a numeric type before comparing or summing.
     */
    private String reservePrice;

    private String saleCount;

    private String shopName;

    /**
     * The list is neither copied nor wrapped: getSmallImages returns the same reference
     * setSmallImages stored, so changes made through either side show up in this entity, and the
     * value is null when no list was set.
     */
    private List<String> smallImages;

    private String zkFinalPrice;

    public String getClickCount() {
        return clickCount;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getDeserveDescribe() {
        return deserveDescribe;
    }

    public String getGoodDescribe() {
        return goodDescribe;
    }

    public String getGoodInfo() {
        return goodInfo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getIsShipping() {
        return isShipping;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getPromotionDescribe() {
        return promotionDescribe;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getShopName() {
        return shopName;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setDeserveDescribe(String deserveDescribe) {
        this.deserveDescribe = deserveDescribe;
    }

    public void setGoodDescribe(String goodDescribe) {
        this.goodDescribe = goodDescribe;
    }

    public void setGoodInfo(String goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setIsShipping(String isShipping) {
        this.isShipping = isShipping;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setPromotionDescribe(String promotionDescribe) {
        this.promotionDescribe = promotionDescribe;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }


}
