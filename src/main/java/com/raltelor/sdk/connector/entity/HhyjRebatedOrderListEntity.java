/*
 * Wraps a response whose data object carries rebated_order_list, a list of HhyjOrderItemEntity,
 * alongside whatever HhyjBaseEntity holds.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;
import java.util.List;

public class HhyjRebatedOrderListEntity extends HhyjBaseEntity {

	@JsonField("data")
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	/**
	 * Static, so it can be created without an enclosing instance; it maps only the
	 * rebated_order_list key.
	 */
	public static class DataEntity {
		@JsonField("rebated_order_list")
		private List<HhyjOrderItemEntity> rebated_order_list;

		public List<HhyjOrderItemEntity> getRebated_order_list() {
			return rebated_order_list;
		}

		public void setRebated_order_list(
				List<HhyjOrderItemEntity> rebated_order_list) {
			this.rebated_order_list = rebated_order_list;
		}

	}
}
