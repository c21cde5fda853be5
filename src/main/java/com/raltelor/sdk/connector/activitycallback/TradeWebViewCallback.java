/*
 * Fires each time the named web view activity resumes: it finds the first WebView in the
 * activity's view tree and installs a new HhyjWebViewClient on it. It runs on the dispatching
 * thread and stays registered after the activity is destroyed.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 百川的页面打开时, 给它的 WebView 装上读取订单的 HhyjWebViewClient
 */
class TradeWebViewCallback implements ActivityCallback {
	/**
	 * 百川打开淘宝页面(我的订单等)所用的 Activity
	 */
	@Override
	public String getActivityName() {
		return "com.alibaba.baichuan.android.trade.ui.activity.AlibcWebViewActivity";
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
			// Each resume installs a fresh client, replacing whatever client the page had set; if
			// no WebView is found, nothing changes.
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

	/**
	 * Searches depth-first, parent before children, so the first WebView in child order wins;
	 * returns null when the tree has none.
	 */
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
}
