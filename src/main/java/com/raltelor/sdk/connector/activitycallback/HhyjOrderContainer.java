package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

/**
 * 收集淘宝页面上的订单, 交给当前的 GotOrderItems
 */
public class HhyjOrderContainer {
	/**
	 * 百川打开淘宝页面(我的订单等)所用的 Activity
	 */
	static final String TRADE_ACTIVITY = "com.alibaba.baichuan.android.trade.ui.activity.AlibcWebViewActivity";

	private static HhyjOrderContainer instance = new HhyjOrderContainer();

	private GotOrderItems gotOrderItems;
	private boolean finishOnGot = false;

	private HhyjOrderContainer() {
		// 百川的页面打开时, 给它的 WebView 装上读取订单的 HhyjWebViewClient
		ActivityCallbackManager.getInstance().addActivityCallback(new ActivityCallback() {
			@Override
			public String getActivityName() {
				return TRADE_ACTIVITY;
			}

			@Override
			public String getCallbackName() {
				return "HhyjOrderContainer";
			}

			@Override
			public ActivityCallbackType getActivityCallbackType() {
				return ActivityCallbackType.onResumed;
			}

			@Override
			public void call(Activity activity) {
				WebView webView = findWebView(activity.getWindow().getDecorView());
				if (webView != null) {
					webView.setWebViewClient(new HhyjWebViewClient(activity, webView));
				}
			}

			@Override
			public boolean isBackground() {
				return false;
			}

			@Override
			public boolean isRemoveOnDestory() {
				return false;
			}
		});
	}

	public static HhyjOrderContainer getInstance() {
		return instance;
	}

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

	private static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				WebView webView = findWebView(group.getChildAt(i));
				if (webView != null) {
					return webView;
				}
			}
		}
		return null;
	}

	public interface GotOrderItems {
		boolean gotOrderItem(List<TaobaoOrderItem> orderItems);
	}
}
