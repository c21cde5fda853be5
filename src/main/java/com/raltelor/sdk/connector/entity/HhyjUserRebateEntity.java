/*
 * Holds five amount values for a user's account, each bound by @JsonField to a key of the same
 * name and kept as a String.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.io.Serializable;

/**
 * 用户账号信息,金额相关
 */
public class HhyjUserRebateEntity implements Serializable {

	/**
	 * all_usable_amount is stored as given, not computed from usable_amount and
	 * soon_usable_amount; a caller who adds them must parse each String first.
	 */
	@JsonField("all_usable_amount")
	private String all_usable_amount;
	@JsonField("in_use_amount")
	private String in_use_amount;
	@JsonField("soon_usable_amount")
	private String soon_usable_amount;
	/**
	 * Same key name as usable_amount in HhyjWaitRebateOrderListEntity.DataEntity, but the two are
	 * separate fields.
	 */
	@JsonField("usable_amount")
	private String usable_amount;
	@JsonField("waiting_return_amount")
	private String waiting_return_amount;

	/**
	 * The no-argument constructor leaves all five amounts null.
	 */
	public HhyjUserRebateEntity() {
	}

	public String getAll_usable_amount() {
		return all_usable_amount;
	}

	public String getIn_use_amount() {
		return in_use_amount;
	}

	public String getSoon_usable_amount() {
		return soon_usable_amount;
	}

	public String getUsable_amount() {
		return usable_amount;
	}

	public String getWaiting_return_amount() {
		return waiting_return_amount;
	}

	public void setAll_usable_amount(String all_usable_amount) {
		this.all_usable_amount = all_usable_amount;
	}

	public void setIn_use_amount(String in_use_amount) {
		this.in_use_amount = in_use_amount;
	}

	public void setSoon_usable_amount(String soon_usable_amount) {
		this.soon_usable_amount = soon_usable_amount;
	}

	public void setUsable_amount(String usable_amount) {
		this.usable_amount = usable_amount;
	}

	public void setWaiting_return_amount(String waiting_return_amount) {
		this.waiting_return_amount = waiting_return_amount;
	}

}
