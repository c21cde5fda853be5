/*
 * Carries the full detail record for one goods item, each field bound by @JsonField to a key
 * spelled the same as the field. It shares most keys with HhyjGoodsItemEntity but adds
 * product_description, the product_recommend list and shop_id, while lacking that class's
 * button_msg, comment and sales_status. HhyjGoodDetailEntity holds one instance of it under its
 * "data" key. Every value, including prices, counts and flags, is stored as text with no parsing
 * or validation, and all fields stay null until set.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjGoodInfoEntity {

    /**
     * Counts like click_count and sale_count are strings, so a missing key leaves null and a
     * caller doing arithmetic must parse and guard against both null and non-numeric text.
     */
    @JsonField("click_count")
    private String click_count;

    @JsonField("desc_url")
    private String desc_url;

    @JsonField("deserve_describe")
    private String deserve_describe;

    /**
     * detail_prompt, middle_prompt and the describe fields are free text passed through untouched;
     * nothing here trims them or limits their length.
     */
    @JsonField("detail_prompt")
    private String detail_prompt;

    @JsonField("good_describe")
    private String good_describe;

    @JsonField("good_info")
    private String good_info;

    @JsonField("goods_id")
    private String goods_id;

    @JsonField("goods_number")
    private String goods_number;

    @JsonField("goods_title")
    private String goods_title;

    /**
     * Flag-like keys such as is_shipping and is_show_middle_page are typed String, so the class
     * accepts any token and leaves the interpretation to callers.
     */
    @JsonField("is_shipping")
    private String is_shipping;

    @JsonField("is_show_middle_page")
    private String is_show_middle_page;

    @JsonField("item_url")
    private String item_url;

    @JsonField("middle_prompt")
    private String middle_prompt;

    @JsonField("pict_url")
    private String pict_url;

    @JsonField("product_description")
    private String product_description;
    /**
     * The recommended items are a nested list of HhyjRecommendEntity objects; the setter stores
     * and the getter returns the same list reference without copying, and an absent key leaves it
     * null.
     */
    @JsonField("product_recommend")
    private List<HhyjRecommendEntity> product_recommend;

    @JsonField("promotion_describe")
    private String promotion_describe;

    @JsonField("promotion_type")
    private String promotion_type;

    @JsonField("provcity")
    private String provcity;

    /**
     * rebate_money, reserve_price and zk_final_price are monetary text; compared as strings "12.5"
     * sorts before "9.9", so convert them to a numeric type before ordering or summing.
     */
    @JsonField("rebate_money")
    private String rebate_money;

    @JsonField("reserve_price")
    private String reserve_price;

    @JsonField("sale_count")
    private String sale_count;

    /**
     * shop_id has no counterpart in HhyjGoodsItemEntity, which carries shop_name only.
     */
    @JsonField("shop_id")
    private String shop_id;

    @JsonField("shop_name")
    private String shop_name;

    /**
     * show_millisecond is kept as a string, so using it as a number needs Long.parseLong or
     * similar, which throws NumberFormatException on null or non-digit text.
     */
    @JsonField("show_millisecond")
    private String show_millisecond;

    /**
     * small_images follows the same rule as product_recommend: the list is held by reference, so
     * mutating the returned list changes this entity.
     */
    @JsonField("small_images")
    private List<String> small_images;

    @JsonField("user_type")
    private String user_type;

    @JsonField("zk_final_price")
    private String zk_final_price;

    /**
     * Getters return stored values directly; none of them substitutes a default for null.
     */
    public String getClick_count() {
        return click_count;
    }

    public String getDesc_url() {
        return desc_url;
    }

    public String getDeserve_describe() {
        return deserve_describe;
    }

    public String getDetail_prompt() {
        return detail_prompt;
    }

    public String getGood_describe() {
        return good_describe;
    }

    public String getGood_info() {
        return good_info;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getIs_show_middle_page() {
        return is_show_middle_page;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getMiddle_prompt() {
        return middle_prompt;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getProduct_description() {
        return product_description;
    }

    public List<HhyjRecommendEntity> getProduct_recommend() {
        return product_recommend;
    }

    public String getPromotion_describe() {
        return promotion_describe;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getRebate_money() {
        return rebate_money;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getSale_count() {
        return sale_count;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShow_millisecond() {
        return show_millisecond;
    }

    public List<String> getSmall_images() {
        return small_images;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    /**
     * Setters overwrite without checks, so passing null clears a field and the last call wins.
     */
    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public void setDesc_url(String desc_url) {
        this.desc_url = desc_url;
    }

    public void setDeserve_describe(String deserve_describe) {
        this.deserve_describe = deserve_describe;
    }

    public void setDetail_prompt(String detail_prompt) {
        this.detail_prompt = detail_prompt;
    }

    public void setGood_describe(String good_describe) {
        this.good_describe = good_describe;
    }

    public void setGood_info(String good_info) {
        this.good_info = good_info;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public void setIs_show_middle_page(String is_show_middle_page) {
        this.is_show_middle_page = is_show_middle_page;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setMiddle_prompt(String middle_prompt) {
        this.middle_prompt = middle_prompt;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setProduct_recommend(List<HhyjRecommendEntity> product_recommend) {
        this.product_recommend = product_recommend;
    }

    public void setPromotion_describe(String promotion_describe) {
        this.promotion_describe = promotion_describe;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setRebate_money(String rebate_money) {
        this.rebate_money = rebate_money;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShow_millisecond(String show_millisecond) {
        this.show_millisecond = show_millisecond;
    }

    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
}
