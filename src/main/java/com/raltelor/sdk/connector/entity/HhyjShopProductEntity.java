/*
 * Response wrapper that adds to the HhyjBaseEntity fields a data field holding one
 * HhyjShopListEntity.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjShopProductEntity extends HhyjBaseEntity {
	@JsonField("data")
	private HhyjShopListEntity data;

	public HhyjShopListEntity getData() {
		return data;
	}

	public void setData(HhyjShopListEntity data) {
		this.data = data;
	}

}
