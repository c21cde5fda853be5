/*
 * Eagerly created singleton holding one current order item and one GotOrderItems listener; the
 * notify methods pass the stored item to the listener as paid or cancelled, so setGotOrderItems
 * must be called before either notify method.
 */
package com.raltelor.sdk.connector.activitycallback;

public class HhyjTradeNotifier {
	private TaobaoOrderItem orderItem;

	private static HhyjTradeNotifier instance;

	private GotOrderItems gotOrderItems;

	static {
		instance= new HhyjTradeNotifier();
	}

	public static HhyjTradeNotifier getInstance() {
		return instance;
	}

	public void notifyPaidOrderItem(){
		gotOrderItems.paiedOrderItem(orderItem);
	}

	public void notifyUnpaidOrderItem(){
		gotOrderItems.cancelOrderItem(orderItem);
	}

	public TaobaoOrderItem getOrderItem() {
		return orderItem;
	}

	public void setGotOrderItems(GotOrderItems gotOrderItems) {
		this.gotOrderItems = gotOrderItems;
	}

	public void setOrderItem(TaobaoOrderItem orderItem) {
		this.orderItem = orderItem;
	}
}
