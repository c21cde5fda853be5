/*
 * Order number and status of one order read from a page; both are fixed at construction, since the
 * class has no setters.
 */
package com.raltelor.sdk.connector.activitycallback;

import com.raltelor.sdk.connector.utils.HhyjDefines;

/**
 * 淘宝页面上的一个订单: 订单号与状态
 */
public class TaobaoOrderItem {
	private String orderNumber;
	private HhyjDefines.OrderStatus orderStatus;

	public TaobaoOrderItem(String orderNumber, HhyjDefines.OrderStatus orderStatus) {
		this.orderNumber = orderNumber;
		this.orderStatus = orderStatus;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public HhyjDefines.OrderStatus getOrderStatus() {
		return orderStatus;
	}
}
