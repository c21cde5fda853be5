/*
 * Describes a shop for display: background and icon values, a title, a goods count, and the
 * HhyjGoodsItemEntity list under goods_list.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

/**
 * 店铺详情
 */
public class HhyjShopListEntity {
	@JsonField("goods_list")
	private List<HhyjGoodsItemEntity> goods_list;
	/**
	 * goods_total is text that is stored as given; nothing here keeps it equal to
	 * goods_list.size(), so the two can differ.
	 */
	@JsonField("goods_total")
	private String goods_total;
	@JsonField("shop_bg")
	private String shop_bg;
	@JsonField("shop_icon")
	private String shop_icon;
	@JsonField("shop_title")
	private String shop_title;

	/**
	 * Returns the stored list reference, not a copy.
	 */
	public List<HhyjGoodsItemEntity> getGoods_list() {
		return goods_list;
	}

	public String getGoods_total() {
		return goods_total;
	}

	public String getShop_bg() {
		return shop_bg;
	}

	public String getShop_icon() {
		return shop_icon;
	}

	public String getShop_title() {
		return shop_title;
	}

	/**
	 * Keeps the caller's list reference; later changes to that list are visible here.
	 */
	public void setGoods_list(List<HhyjGoodsItemEntity> goods_list) {
		this.goods_list = goods_list;
	}

	public void setGoods_total(String goods_total) {
		this.goods_total = goods_total;
	}

	public void setShop_bg(String shop_bg) {
		this.shop_bg = shop_bg;
	}

	public void setShop_icon(String shop_icon) {
		this.shop_icon = shop_icon;
	}

	public void setShop_title(String shop_title) {
		this.shop_title = shop_title;
	}

}
