/*
 * Holds the withdraw_record_list array as a list of HhyjWithdrawRecordItemEntity and serves as the
 * data payload of HhyjWithdrawRecordEntity.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjWithdrawRecordListEntity {
	@JsonField("withdraw_record_list")
	private List<HhyjWithdrawRecordItemEntity> withdraw_record_list;

	/**
	 * Returns the stored list reference, not a copy.
	 */
	public List<HhyjWithdrawRecordItemEntity> getWithdraw_record_list() {
		return withdraw_record_list;
	}

	public void setWithdraw_record_list(
			List<HhyjWithdrawRecordItemEntity> withdraw_record_list) {
		this.withdraw_record_list = withdraw_record_list;
	}

}
