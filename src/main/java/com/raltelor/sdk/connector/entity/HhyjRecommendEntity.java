/*
 * Plain holder for a recommended item's id, image URL, price, rebate money and title, all kept as
 * Strings.
 */
package com.raltelor.sdk.connector.entity;

public class HhyjRecommendEntity {
	private String id;
	private String img_url;
	private String price;
	private String rebate_money;
	private String title;

	public HhyjRecommendEntity() {
	}

	public String getId() {
		return id;
	}

	public String getImg_url() {
		return img_url;
	}

	public String getPrice() {
		return price;
	}

	public String getRebate_money() {
		return rebate_money;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRebate_money(String rebate_money) {
		this.rebate_money = rebate_money;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
