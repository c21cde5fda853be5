/*
 * Goods-list request that adds filter fields to HhyjRequestGoodsListBase. The attribute, category,
 * kind and sort values are boxed integers, and the goods, ids, importance and media values are
 * strings. The getters and setters store and return values as given, with no checks.
 */
package com.zalratra.sdk.entity.request;

public class HhyjGoodsListRequest extends HhyjRequestGoodsListBase {

    /**
     * Boxed Integer fields start as null, so a filter left unset stays apart from an explicit
     * zero.
     */
    private Integer attr_id;
    private Integer cate_id;
    /**
     * goods_id is a String, while cate_id and attr_id are Integer.
     */
    private String goods_id;
    private String ids;
    private String importance;
    private Integer kind_id;
    private String media_id;
    private Integer sort_time;

    public Integer getAttr_id() {
        return attr_id;
    }

    public Integer getCate_id() {
        return cate_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIds() {
        return ids;
    }

    public String getImportance() {
        return importance;
    }

    public Integer getKind_id() {
        return kind_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public Integer getSort_time() {
        return sort_time;
    }

    public void setAttr_id(Integer attr_id) {
        this.attr_id = attr_id;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public void setKind_id(Integer kind_id) {
        this.kind_id = kind_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setSort_time(Integer sort_time) {
        this.sort_time = sort_time;
    }
}
