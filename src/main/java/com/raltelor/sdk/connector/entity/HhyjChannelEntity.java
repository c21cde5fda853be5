/*
 * Channel response whose JSON key data maps to one HhyjChannelListDataEntity, which is null until
 * set.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjChannelEntity extends HhyjBaseEntity {
    @JsonField("data")
    private HhyjChannelListDataEntity data;

    public HhyjChannelListDataEntity getData() {
        return data;
    }

    public void setData(HhyjChannelListDataEntity data) {
        this.data = data;
    }

}
