/*
 * Registration response: the shared status and message plus a data object holding the user id and
 * phone, each mapped from the JSON key named in its JsonField.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjUserRegisterEntity extends HhyjBaseEntity {
    @JsonField("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        @JsonField("userId")
        private String userId;
        @JsonField("phone")
        private String phone;

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }
    }
}
