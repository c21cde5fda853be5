/*
 * Receives orders read from an order page: one call per paid or cancelled order, and one call for
 * the whole list that returns a boolean.
 */
package com.raltelor.sdk.connector.activitycallback;

import java.util.List;

/**
 * 淘宝订单页上看到的订单: 已付款、未付款(取消支付)的订单, 以及页面上的全部订单
 */
public interface GotOrderItems {

	void paiedOrderItem(TaobaoOrderItem orderItem);

	void cancelOrderItem(TaobaoOrderItem orderItem);

	boolean gotOrderItem(List<TaobaoOrderItem> orderItems);
}
