/*
 * Wraps one goods detail payload: the base fields come from HhyjBaseEntity and the record itself
 * is read from the "data" key.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjGoodDetailEntity extends HhyjBaseEntity{
    @JsonField("data")
    private HhyjGoodInfoEntity data;

    public HhyjGoodInfoEntity getData() {
        return data;
    }

    public void setData(HhyjGoodInfoEntity data) {
        this.data = data;
    }
}
