/*
 * Response wrapper whose data object carries two order lists, orderList and wait_order_list, the
 * texts explain and prompt, and three amount Strings.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;
import java.util.List;

public class HhyjWaitRebateOrderListEntity extends HhyjBaseEntity {

	@JsonField("data")
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	/**
	 * Static nested type; its three amount fields reuse the key names of HhyjUserRebateEntity but
	 * are separate copies, so values here are not linked to that entity.
	 */
	public static class DataEntity {
		@JsonField("explain")
		private String explain;
		/**
		 * The key and field are named orderList, but the accessors are getOrder_list and
		 * setOrder_list, so search for those names when tracing uses of this list.
		 */
		@JsonField("orderList")
		private List<HhyjOrderItemEntity> orderList;
		@JsonField("prompt")
		private String prompt;
		@JsonField("soon_usable_amount")
		private String soon_usable_amount;
		@JsonField("usable_amount")
		private String usable_amount;
		/**
		 * Held separately from orderList; nothing here merges or compares the two lists.
		 */
		@JsonField("wait_order_list")
		private List<HhyjOrderItemEntity> wait_order_list;
		@JsonField("waiting_return_amount")
		private String waiting_return_amount;

		public String getExplain() {
			return explain;
		}

		public List<HhyjOrderItemEntity> getOrder_list() {
			return orderList;
		}

		public String getPrompt() {
			return prompt;
		}

		public String getSoon_usable_amount() {
			return soon_usable_amount;
		}

		public String getUsable_amount() {
			return usable_amount;
		}

		public List<HhyjOrderItemEntity> getWait_order_list() {
			return wait_order_list;
		}

		public String getWaiting_return_amount() {
			return waiting_return_amount;
		}

		public void setExplain(String explain) {
			this.explain = explain;
		}

		public void setOrder_list(List<HhyjOrderItemEntity> orderList) {
			this.orderList = orderList;
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		public void setSoon_usable_amount(String soon_usable_amount) {
			this.soon_usable_amount = soon_usable_amount;
		}

		public void setUsable_amount(String usable_amount) {
			this.usable_amount = usable_amount;
		}

		public void setWait_order_list(List<HhyjOrderItemEntity> wait_order_list) {
			this.wait_order_list = wait_order_list;
		}

		public void setWaiting_return_amount(String waiting_return_amount) {
			this.waiting_return_amount = waiting_return_amount;
		}

	}
}
