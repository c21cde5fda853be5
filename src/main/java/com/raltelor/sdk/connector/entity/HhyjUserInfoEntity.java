package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.io.Serializable;

public class HhyjUserInfoEntity extends HhyjBaseEntity implements Serializable {

	@JsonField("data")
    private HhyjUserInfoEntity$DataEntity data;

	public HhyjUserInfoEntity$DataEntity getData() {
		return data;
	}

	public void setData(HhyjUserInfoEntity$DataEntity data) {
		this.data = data;
	}

}
