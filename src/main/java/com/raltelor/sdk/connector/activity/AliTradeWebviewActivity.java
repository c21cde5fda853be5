/*
 * Shows one order's detail page inside this screen's WebView through the trade SDK, after
 * reporting the order number to the backend. The base class's onCreate drives it: parseIntent
 * reads the title, order id and status extras and registers an order callback that holds this
 * activity, initViews binds the header and enables JavaScript, and the base then calls loadData,
 * which submits the order and calls showOrderDetail. The two package-visible dialog methods show
 * the unpaid and paid prompts, each with a single positive button. Back navigation walks the
 * WebView history before closing the screen.
 */
package com.raltelor.sdk.connector.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activitycallback.HhyjTradeNotifier;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

public class AliTradeWebviewActivity extends HhyjBaseActivity {
    static final String TAG = AliTradeWebviewActivity.class.getSimpleName();

    private ImageView backButton;
    private ImageView backHomeButton;
    private ImageView shareButton;
    private TextView titleView;
    private WebView webView;
    private RelativeLayout actionBar;

    /**
     * Both start empty, so a missing extra leaves an empty order number rather than null.
     */
    private String orderNumber = "";
    private String orderStatus = "";

    /**
     * Bound to the looper of the thread that constructs the activity, which for an activity is the
     * main thread.
     */
    Handler mainHandler = new Handler(Looper.myLooper());
    boolean dialogShown = false;

    private String titleText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_rule_activity1;
    }

    @Override
    protected void parseIntent() {
        // Each extra is read only when present; otherwise the field keeps its default from the
        // declarations above.
        if (getIntent().hasExtra("title"))
            titleText = getIntent().getStringExtra("title");
        if (getIntent().hasExtra("orderId")) {
            orderNumber = getIntent().getStringExtra("orderId");
            Log.i(TAG, "orderId===" + orderNumber);
        }
        if (getIntent().hasExtra("OrderStatus")) {
            orderStatus = getIntent().getStringExtra("OrderStatus");
            Log.i(TAG, "OrderStatus===" + orderStatus);
        }
        // The registered callback holds this activity, so order events reported through the
        // notifier singleton can reach this screen.
        HhyjTradeNotifier.getInstance().setGotOrderItems(new AliTradeOrderCallback(this));
    }

    private void showOrderDetail() {
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", null);

        // The order number is appended as is, with no trimming or encoding: for orderId "123" the
        // page is ...odetail.html?bizOrderId=123.
        String myOrdersUrl = "https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderNumber;
        AlibcPage page = new AlibcPage(myOrdersUrl);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode_webview");
        exParams.put("alibaba", "阿里巴巴");

        // Renders the page into webView, so it relies on initViews having run first; the base
        // onCreate calls initViews before it reaches loadData.
        AlibcTrade.show(this, webView, new TradeWebviewClient(this, this, webView), new TradeWebviewChromeClient(this),
                page, showParams, alibcTaokeParams, exParams,
                new AliTradeCallbackImpl(this));
    }

    final void showUnpaidDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, R.layout.hhyj_waitpay_dialog, R.style.hhyjProgressHUD);
        dialog.setMessage("亲，您的订单未付款，为了保证您及时拿到红包，请尽快去支付~");
        dialog.setPositiveButton("去付款", new AliTradeEmptyCallback(this));
        // Tapping outside the dialog dismisses it without running the positive-button callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    final void showPaidDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, R.layout.hhyj_paydone_dialog, R.style.hhyjProgressHUD);
        dialog.setMessage("亲，您红包将在确认收货后马上发放到您的账户上，请您收到商品后及时确认收货~");
        dialog.setPositiveButton("知道了", new AliTradeFinishCallback(this));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        actionBar = findViewById(R.id.hhyj_rl_actionBar);
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        backHomeButton = findViewById(R.id.hhyj_iv_back_home);
        backHomeButton.setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleText);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onNoNetwork() {
        this.setLoadingState(false);
    }

    @Override
    protected void loadData() {
        // The backend gets the trimmed order number, or an empty string; the request is sent
        // before the page is shown, and the page does not wait for its result.
        submitOrderInfo(this, AppHelper.trimOrEmpty(orderNumber));
        showOrderDetail();
    }


    /**
     * Static, so it keeps no reference to the activity beyond the context handed to ApiService.
     */
    private static void submitOrderInfo(final Context context, String orderNumber) {
        ApiService apiService = new ApiService(context);
        apiService.submitOrder(MoccaPreferences.UserStateData.getUser_id(), orderNumber, new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new LoginRefreshCallback()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Passes activity results to the auth SDK's CallbackContext so login flows started from
        // this screen receive their results.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the screen closes only when there is nothing
        // left to go back to.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        // The trade SDK is torn down before the base class finishes destroying the activity.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
