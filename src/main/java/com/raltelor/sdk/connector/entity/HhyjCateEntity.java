/*
 * One category record mapped from the JSON keys category_Name, category_id, codeId and
 * up_category_id. It also has a selected flag that no JSON key fills.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

/**
 * 类别
 */

public class HhyjCateEntity {
    @JsonField("category_Name")
    private String category_Name;//名称

    public String getCategory_Name() {
        return category_Name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Not annotated, so it starts false and changes only through setSelected.
     */
    private boolean isSelected = false;

    public String getUp_category_id() {
        return up_category_id;
    }

    /**
     * Declared after the getters that read it; field order does not affect the mapping, which uses
     * the annotation names.
     */
    @JsonField("category_id")
    private String category_id;//id
    @JsonField("codeId")
    private String codeId;
    @JsonField("up_category_id")
    private String up_category_id;


    public void setCategory_Name(String category_Name) {
        this.category_Name = category_Name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
    public void setSelected(boolean isSelected){
        this.isSelected = isSelected;
    }
    public void setUp_category_id(String up_category_id) {
        this.up_category_id = up_category_id;
    }
}
