/*
 * Response wrapper whose data key holds a single HhyjOrderItemEntity rather than a list of them.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjTrackOrderEntity extends HhyjBaseEntity {
	@JsonField("data")
	private HhyjOrderItemEntity data;

	public HhyjOrderItemEntity getData() {
		return data;
	}

	public void setData(HhyjOrderItemEntity data) {
		this.data = data;
	}

}
