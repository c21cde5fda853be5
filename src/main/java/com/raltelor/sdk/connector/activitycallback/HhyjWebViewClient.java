package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltelor.sdk.connector.utils.HhyjDefines;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 淘宝页面的 WebViewClient: 订单页(我的订单 olist、订单详情 odetail)加载完成后,
 * 读出页面上的订单(data-order 订单号, data-status 订单状态), 交给 HhyjOrderContainer;
 * 订单详情页的订单再按是否已付款交给 HhyjTradeNotifier
 */
public class HhyjWebViewClient extends WebViewClient {
	private static final String TAG = "HhyjWebViewClient";
	/**
	 * One background thread shared by all instances, so page reads run one at a time in order.
	 */
	private static final ExecutorService reader = Executors.newSingleThreadExecutor();
	/**
	 * Matches data-order digits, whitespace, then data-status word characters. For example,
	 * data-order="123" data-status="x" gives group 1 "123" and group 2 "x".
	 */
	private static final Pattern ORDER_PATTERN = Pattern.compile("data-order=\"(\\d+)\"\\s+data-status=\"(\\w+)\"");

	protected Activity activity;
	protected WebView webView;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public HhyjWebViewClient(Activity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, final String url) {
		super.onPageFinished(view, url);
		// Only order list and order detail urls are read; the check is a substring match anywhere
		// in the url.
		if (url == null || !(url.contains("olist") || url.contains("odetail"))) {
			return;
		}
		// The page is fetched again off the main thread, since Android forbids network I/O on it.
		reader.execute(new Runnable() {
			@Override
			public void run() {
				final List<TaobaoOrderItem> orderItems = readOrders(url);
				// Results return to the main looper before the activity or the singletons are
				// touched.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (orderItems.isEmpty()) {
							return;
						}
						HhyjOrderContainer.getInstance().gotOrderItems(activity, orderItems);
						if (url.contains("odetail")) {
							// A detail page is taken to hold one order, and only the first match
							// is passed on.
							TaobaoOrderItem orderItem = orderItems.get(0);
							HhyjTradeNotifier.getInstance().setOrderItem(orderItem);
							if (orderItem.getOrderStatus() == HhyjDefines.OrderStatus.PaymentIsDone) {
								HhyjTradeNotifier.getInstance().notifyPaidOrderItem();
							} else {
								HhyjTradeNotifier.getInstance().notifyUnpaidOrderItem();
							}
						}
					}
				});
			}
		});
	}

	private static List<TaobaoOrderItem> readOrders(String url) {
		List<TaobaoOrderItem> orderItems = new ArrayList<TaobaoOrderItem>();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// The WebView's cookies for this url are sent along so the request runs in the same
			// signed-in session.
			String cookie = CookieManager.getInstance().getCookie(url);
			if (cookie != null) {
				connection.setRequestProperty("Cookie", cookie);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			// The body is decoded as UTF-8 whatever charset the response declares.
			Matcher matcher = ORDER_PATTERN.matcher(out.toString("UTF-8"));
			while (matcher.find()) {
				// A status matching no OrderStatus value is dropped; an order is added once for
				// each matching value.
				for (HhyjDefines.OrderStatus status : HhyjDefines.OrderStatus.values()) {
					if (status.getValue().equals(matcher.group(2))) {
						orderItems.add(new TaobaoOrderItem(matcher.group(1), status));
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged and the items gathered so far are returned, usually none.
			Log.e(TAG, "read orders of " + url, e);
		}
		return orderItems;
	}
}
