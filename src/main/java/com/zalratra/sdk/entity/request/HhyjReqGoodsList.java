/*
 * Goods-list request that extends HhyjReqBase with category, attribute and kind filters, paging
 * fields and a user id. The numeric fields are boxed Integers, so each starts as null and can stay
 * unset.
 */
package com.zalratra.sdk.entity.request;

public class HhyjReqGoodsList extends HhyjReqBase {

    private Integer attrId;
    private Integer cateId;
    /**
     * currentPage and pageSize together drive paging, and the setters accept any value, including
     * zero or negative numbers.
     */
    private Integer currentPage;
    private Integer kindId;
    private Integer pageSize;
    private String userId;

    public Integer getAttrId() {
        return attrId;
    }

    public Integer getCateId() {
        return cateId;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getKindId() {
        return kindId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setAttrId(Integer attrId) {
        this.attrId = attrId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setKindId(Integer kindId) {
        this.kindId = kindId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
