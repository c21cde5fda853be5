/*
 * Base for response entities: JsonParser fills these private fields by their JsonField names, and
 * subclasses add a data field.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.io.Serializable;

/**
 * 服务器返回的公共部分:status "1" 为成功,msg 为提示信息
 */
public class HhyjBaseEntity implements Serializable {
    @JsonField("status")
    private String status;
    @JsonField("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
