/*
 * Groups a channel listing page: a category list, the goods in it with their total, and display
 * text, with each field bound by @JsonField to a key spelled exactly like the field name. The
 * goods themselves are HhyjGoodsItemEntity objects, so this class only carries the container-level
 * values around them.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjChannelListDataEntity {

    @JsonField("category_list")
    private List<HhyjCateEntity> category_list;

    @JsonField("category_name")
    private String category_name;

    @JsonField("goods_list")
    private List<HhyjGoodsItemEntity> goods_list;

    /**
     * The total arrives as text and nothing here ties it to goods_list, so its value need not
     * equal goods_list.size(), and a caller must parse it before using it as a number.
     */
    @JsonField("goods_total")
    private String goods_total;

    @JsonField("is_open_detail")
    private String is_open_detail;

    @JsonField("list_prompt")
    private String list_prompt;

    @JsonField("title")
    private String title;

    public List<HhyjCateEntity> getCategory_list() {
        return category_list;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<HhyjGoodsItemEntity> getGoods_list() {
        return goods_list;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getIs_open_detail() {
        return is_open_detail;
    }

    public String getList_prompt() {
        return list_prompt;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory_list(List<HhyjCateEntity> category_list) {
        this.category_list = category_list;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setGoods_list(List<HhyjGoodsItemEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public void setIs_open_detail(String is_open_detail) {
        this.is_open_detail = is_open_detail;
    }

    public void setList_prompt(String list_prompt) {
        this.list_prompt = list_prompt;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
