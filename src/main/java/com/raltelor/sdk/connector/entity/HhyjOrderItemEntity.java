/*
 * Holds one order record, with each field tied by @JsonField to a key of the same name, plus a
 * nested list of HhyjOrderChildItemEntity under childOrderInfoList. Prices, times, counts and
 * status are all kept as Strings, so nothing here parses, rounds or validates them; callers
 * convert as needed. The same type serves as the list element in HhyjRebatedOrderListEntity and
 * HhyjWaitRebateOrderListEntity, and as the single data payload of HhyjTrackOrderEntity.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjOrderItemEntity {

	/**
	 * The child entries stay null until set; nothing here creates an empty list by default.
	 */
	@JsonField("childOrderInfoList")
	private List<HhyjOrderChildItemEntity> childOrderInfoList;
	@JsonField("confirm_receipt_time")
	private String confirm_receipt_time;
	@JsonField("first_goods_picture_url")
	private String first_goods_picture_url;
	@JsonField("first_goods_title")
	private String first_goods_title;
	@JsonField("not_rebate_number")
	private String not_rebate_number;
	@JsonField("order_create_time")
	private String order_create_time;
	@JsonField("order_id")
	private String order_id;
	@JsonField("order_price")
	private String order_price;
	@JsonField("order_prompt")
	private String order_prompt;
	@JsonField("order_status")
	private String order_status;
	/**
	 * The field and its key are spelled rabate_price, and both accessor spellings
	 * (getRabate_price/getRebate_price and setRabate_price/setRebate_price) read and write this
	 * one field; for example, setRebate_price("5.00") followed by getRabate_price() returns
	 * "5.00".
	 */
	@JsonField("rabate_price")
	private String rabate_price;
	@JsonField("rebate_time")
	private String rebate_time;
	@JsonField("seller_nike")
	private String seller_nike;
	/**
	 * total is plain text stored next to order_price; nothing here derives one from the other.
	 */
	@JsonField("total")
	private String total;
	@JsonField("user_id")
	private String user_id;

	/**
	 * Returns the stored list reference itself, not a copy, so changes a caller makes to the list
	 * show up in this entity.
	 */
	public List<HhyjOrderChildItemEntity> getChildOrderInfoList() {
		return childOrderInfoList;
	}

	public String getConfirm_receipt_time() {
		return confirm_receipt_time;
	}

	public String getFirst_goods_picture_url() {
		return first_goods_picture_url;
	}

	public String getFirst_goods_title() {
		return first_goods_title;
	}

	public String getNot_rebate_number() {
		return not_rebate_number;
	}

	public String getOrder_create_time() {
		return order_create_time;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_price() {
		return order_price;
	}

	public String getOrder_prompt() {
		return order_prompt;
	}

	public String getOrder_status() {
		return order_status;
	}

	public String getRabate_price() {
		return rabate_price;
	}

	/**
	 * Alias of getRabate_price over the same field, so either name gives the same value.
	 */
	public String getRebate_price() {
		return rabate_price;
	}

	public String getRebate_time() {
		return rebate_time;
	}

	public String getSeller_nike() {
		return seller_nike;
	}

	public String getTotal() {
		return total;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Stores the given list reference as is; passing null clears the children.
	 */
	public void setChildOrderInfoList(
			List<HhyjOrderChildItemEntity> childOrderInfoList) {
		this.childOrderInfoList = childOrderInfoList;
	}

	public void setConfirm_receipt_time(String confirm_receipt_time) {
		this.confirm_receipt_time = confirm_receipt_time;
	}

	public void setFirst_goods_picture_url(String first_goods_picture_url) {
		this.first_goods_picture_url = first_goods_picture_url;
	}

	public void setFirst_goods_title(String first_goods_title) {
		this.first_goods_title = first_goods_title;
	}

	public void setNot_rebate_number(String not_rebate_number) {
		this.not_rebate_number = not_rebate_number;
	}

	public void setOrder_create_time(String order_create_time) {
		this.order_create_time = order_create_time;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setOrder_price(String order_price) {
		this.order_price = order_price;
	}

	public void setOrder_prompt(String order_prompt) {
		this.order_prompt = order_prompt;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public void setRabate_price(String rabate_price) {
		this.rabate_price = rabate_price;
	}

	/**
	 * Writes the same rabate_price field as setRabate_price, so the later of the two calls wins.
	 */
	public void setRebate_price(String rabate_price) {
		this.rabate_price = rabate_price;
	}

	public void setRebate_time(String rebate_time) {
		this.rebate_time = rebate_time;
	}

	public void setSeller_nike(String seller_nike) {
		this.seller_nike = seller_nike;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
