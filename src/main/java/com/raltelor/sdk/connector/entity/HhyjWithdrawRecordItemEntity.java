/*
 * Holds one withdrawal record as eight @JsonField-bound Strings plus an isContent flag that has no
 * JSON key. Status, amount and time stay as text, so any comparison or sorting is up to the
 * caller.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

public class HhyjWithdrawRecordItemEntity {
	@JsonField("account_name")
	private String account_name;
	@JsonField("account_number")
	private String account_number;
	/**
	 * account_number and account_number_hidden are set independently; nothing here masks one into
	 * the other.
	 */
	@JsonField("account_number_hidden")
	private String account_number_hidden;
	@JsonField("withdraw_amount")
	private String withdraw_amount;
	@JsonField("withdraw_message")
	private String withdraw_message;
	@JsonField("withdraw_order_id")
	private String withdraw_order_id;
	@JsonField("withdraw_status")
	private String withdraw_status;
	@JsonField("withdraw_time")
	private String withdraw_time;
	public boolean isContent=false;

	public String getAccount_name() {
		return account_name;
	}

	public String getAccount_number() {
		return account_number;
	}

	public String getAccount_number_hidden() {
		return account_number_hidden;
	}

	public String getWithdraw_amount() {
		return withdraw_amount;
	}

	public String getWithdraw_message() {
		return withdraw_message;
	}

	public String getWithdraw_order_id() {
		return withdraw_order_id;
	}

	public String getWithdraw_status() {
		return withdraw_status;
	}

	public String getWithdraw_time() {
		return withdraw_time;
	}

	/**
	 * The field and this getter share the name isContent, which Java allows because one is a field
	 * and the other a method.
	 */
	public boolean isContent() {
		return isContent;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public void setAccount_number_hidden(String account_number_hidden) {
		this.account_number_hidden = account_number_hidden;
	}

	public void setContent(boolean isContent) {
		this.isContent = isContent;
	}

	public void setWithdraw_amount(String withdraw_amount) {
		this.withdraw_amount = withdraw_amount;
	}

	public void setWithdraw_message(String withdraw_message) {
		this.withdraw_message = withdraw_message;
	}

	public void setWithdraw_order_id(String withdraw_order_id) {
		this.withdraw_order_id = withdraw_order_id;
	}

	public void setWithdraw_status(String withdraw_status) {
		this.withdraw_status = withdraw_status;
	}

	public void setWithdraw_time(String withdraw_time) {
		this.withdraw_time = withdraw_time;
	}

}
