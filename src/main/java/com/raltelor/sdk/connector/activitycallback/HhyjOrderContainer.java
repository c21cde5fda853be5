/*
 * Process-wide holder of the current order-list receiver; creating the singleton registers
 * TradeWebViewCallback with ActivityCallbackManager once. gotOrderItems passes a page's orders to
 * the receiver. It finishes that activity only when a receiver is set, the receiver returns true,
 * and finishOnGot was requested.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;

import java.util.List;

/**
 * 收集淘宝页面上的订单, 交给当前的 GotOrderItems
 */
public class HhyjOrderContainer {
	private static HhyjOrderContainer instance = new HhyjOrderContainer();

	private GotOrderItems gotOrderItems;
	private boolean finishOnGot = false;

	private HhyjOrderContainer() {
		ActivityCallbackManager.getInstance().addActivityCallback(new TradeWebViewCallback());
	}

	public static HhyjOrderContainer getInstance() {
		return instance;
	}

	/**
	 * Replaces any earlier receiver and turns finishOnGot off.
	 */
	public void setGotOrderItems(GotOrderItems gotOrderItems) {
		setGotOrderItems(gotOrderItems, false);
	}

	/**
	 * @param finishOnGot 订单交出且被接收(gotOrderItem 返回 true)后关闭淘宝页面
	 */
	public void setGotOrderItems(GotOrderItems gotOrderItems, boolean finishOnGot) {
		this.gotOrderItems = gotOrderItems;
		this.finishOnGot = finishOnGot;
	}

	void gotOrderItems(Activity activity, List<TaobaoOrderItem> orderItems) {
		if (gotOrderItems != null && gotOrderItems.gotOrderItem(orderItems) && finishOnGot) {
			activity.finish();
		}
	}

	/**
	 * Inside this class, this nested interface, not the top-level GotOrderItems, is the type that
	 * setGotOrderItems accepts.
	 */
	public interface GotOrderItems {
		boolean gotOrderItem(List<TaobaoOrderItem> orderItems);
	}
}
