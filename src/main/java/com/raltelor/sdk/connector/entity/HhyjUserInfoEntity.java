/*
 * Response wrapper whose data object pairs a HhyjUserEntity under user_info with a
 * HhyjUserRebateEntity under rebate_info.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.io.Serializable;

public class HhyjUserInfoEntity extends HhyjBaseEntity implements Serializable {

	@JsonField("data")
    private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	/**
	 * Both fields are non-transient, so HhyjUserEntity and HhyjUserRebateEntity must remain
	 * Serializable; otherwise serializing this object with non-null values fails with
	 * NotSerializableException.
	 */
	public static class DataEntity implements Serializable {
		@JsonField("user_info")
		private HhyjUserEntity user_info;
		@JsonField("rebate_info")
		private HhyjUserRebateEntity rebate_info;

		public HhyjUserRebateEntity getRebate_info() {
			return rebate_info;
		}

		public HhyjUserEntity getUser_info() {
			return user_info;
		}

		public void setRebate_info(HhyjUserRebateEntity rebate_info) {
			this.rebate_info = rebate_info;
		}

		public void setUser_info(HhyjUserEntity user_info) {
			this.user_info = user_info;
		}

	}
}
