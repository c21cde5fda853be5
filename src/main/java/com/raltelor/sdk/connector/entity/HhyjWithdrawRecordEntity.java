/*
 * Response wrapper whose data key holds a HhyjWithdrawRecordListEntity, which in turn carries the
 * withdrawal records.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjWithdrawRecordEntity extends HhyjBaseEntity {

	@JsonField("data")
	private HhyjWithdrawRecordListEntity data;

	public HhyjWithdrawRecordListEntity getData() {
		return data;
	}

	public void setData(HhyjWithdrawRecordListEntity data) {
		this.data = data;
	}

}
