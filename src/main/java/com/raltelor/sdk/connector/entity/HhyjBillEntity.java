/*
 * Bill response whose JSON key data holds an HhyjBillListEntity with the actual items.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjBillEntity extends HhyjBaseEntity {
    @JsonField("data")
    private HhyjBillListEntity data;

    public HhyjBillListEntity getData() {
        return data;
    }

    public void setData(HhyjBillListEntity data) {
        this.data = data;
    }
}
