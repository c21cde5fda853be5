package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjBannerEntity extends HhyjBaseEntity {
    @JsonField("data")
    private List<HhyjBannerEntity$DataEntity> data;

    public List<HhyjBannerEntity$DataEntity> getData() {
        return data;
    }

    public void setData(List<HhyjBannerEntity$DataEntity> data) {
        this.data = data;
    }

}
