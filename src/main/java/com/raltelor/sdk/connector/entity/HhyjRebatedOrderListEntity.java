package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjRebatedOrderListEntity extends HhyjBaseEntity {

	@JsonField("data")
	private HhyjRebatedOrderListEntity$DataEntity data;

	public HhyjRebatedOrderListEntity$DataEntity getData() {
		return data;
	}

	public void setData(HhyjRebatedOrderListEntity$DataEntity data) {
		this.data = data;
	}

}
