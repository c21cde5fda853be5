/*
 * Models a banner response. The JSON key data maps to a list of DataEntity, and each entry holds
 * desc, image_url, operation_url and type as strings under keys of the same names.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjBannerEntity extends HhyjBaseEntity {
    /**
     * Null until set or filled from JSON; there is no empty-list default, so callers must handle
     * null.
     */
    @JsonField("data")
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer HhyjBannerEntity instance.
     */
    public static class DataEntity {
        @JsonField("desc")
        private String desc;
        @JsonField("image_url")
        private String image_url;
        @JsonField("operation_url")
        private String operation_url;
        @JsonField("type")
        private String type;

        public String getDesc() {
            return desc;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getOperation_url() {
            return operation_url;
        }

        public String getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setOperation_url(String operation_url) {
            this.operation_url = operation_url;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
