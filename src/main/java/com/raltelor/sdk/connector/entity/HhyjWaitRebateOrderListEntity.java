package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjWaitRebateOrderListEntity extends HhyjBaseEntity {

	@JsonField("data")
	private HhyjWaitRebateOrderListEntity$DataEntity data;

	public HhyjWaitRebateOrderListEntity$DataEntity getData() {
		return data;
	}

	public void setData(HhyjWaitRebateOrderListEntity$DataEntity data) {
		this.data = data;
	}

}
