/*
 * Opens a goods detail page in this screen's WebView through the trade SDK, asking for a login
 * first when none is active. parseIntent reads the url, title and goods id extras; the base
 * onCreate then calls loadData, which calls openGoodsDetail. When logged in, openGoodsDetail
 * builds the show parameters and extras, registers two order callbacks that hold this activity,
 * and shows the page with this screen's WebView clients. openOrderDetail hands a known order to
 * AliTradeWebviewActivity and closes this screen, with the finished flag keeping that handoff to a
 * single run. onActivityResult passes results to the auth SDK, and destroying the screen tears the
 * trade SDK down.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.HhyjTradeNotifier;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import java.util.HashMap;
import java.util.Map;

public class HhyjAliSdkWebViewActivity extends HhyjBaseActivity {
    private RelativeLayout actionBar;
    private ImageView backButton;
    private ImageView backHomeButton;
    private ImageView shareButton;
    private TextView titleView;
    private WebView webView;
    private String title = "";
    private String url = "http://static.example/html-resource/17b0b2f0-c002-42e1-95f4-f4c275a8037f.html";
    private boolean pageLoaded = false;
    private AlibcShowParams showParams;
    /**
     * Stays null until openGoodsDetail runs its logged-in branch.
     */
    private AlibcTaokeParams taokeParams = null;
    private Map<String, String> tradeExtras = new HashMap<>();
    private String goodsId = "";

    @Override
    protected void parseIntent() {
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("goods_id")) {
            goodsId = getIntent().getStringExtra("goods_id");
        }
    }

    @Override
    protected void initViews() {
        actionBar = findViewById(R.id.hhyj_rl_actionBar);
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        backHomeButton = findViewById(R.id.hhyj_iv_back_home);
        backHomeButton.setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new AliSdkFinishClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_rule_activity;
    }

    @Override
    protected void onNoNetwork() {
        this.setLoadingState(false);
    }

    @Override
    protected void loadData() {
        openGoodsDetail();
    }

    /**
     * Package-visible and safe to call again: each logged-in call rebuilds the parameters and
     * extras from scratch instead of adding to earlier ones.
     */
    final void openGoodsDetail() {
        // Ask for a Taobao login first; otherwise open the goods detail page
        if (!AlibcLogin.getInstance().isLogin()) {
            AlibcLogin.getInstance().showLogin(activity, new AliLoginCallback(this));
        } else {
            showParams = new AlibcShowParams(OpenType.H5, false);
            tradeExtras = new HashMap<>();
            // Unlike the order screen's fixed code, isv_code here carries the current user's id.
            tradeExtras.put("isv_code", MoccaPreferences.UserStateData.getUser_id());
            tradeExtras.put("alibaba", "阿里巴巴");
            taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
            // A missing goods_id extra gives an empty item id.
            AlibcDetailPage page = new AlibcDetailPage(AppHelper.trimOrEmpty(goodsId));
            // Both callbacks are registered before the page is shown, so order events raised while
            // the page runs can reach this activity.
            HhyjOrderContainer.getInstance().setGotOrderItems(new TradeOrderItemsCallback(this), false);
            HhyjTradeNotifier.getInstance().setGotOrderItems(new OrderItemCallbacks(this));
            AlibcTrade.show(HhyjAliSdkWebViewActivity.this, webView,
                    new AliSdkWebViewClient(this, this, webView),
                    new AliSdkWebChromeClient(this), page, showParams,  taokeParams, tradeExtras,
                    new AliTradeCallbackAdapter(this));
        }
    }

    /**
     * Stays null until set outside the methods shown here; openOrderDetail does nothing while it
     * is null.
     */
    TaobaoOrderItem orderItem;
    boolean orderPending = false;

    /**
     * Opens the order screen only once: the first call with an order set launches it and sets
     * finished, and any later call, or one made after back has closed the screen, returns at the
     * first check.
     */
    final void openOrderDetail() {
        if (finished)
            return;
        if (orderItem != null) {
            Intent intent = new Intent(this, AliTradeWebviewActivity.class);
            intent.putExtra("orderId", orderItem.getOrderNumber());
            // The extra keys "orderId" and "OrderStatus" match the ones
            // AliTradeWebviewActivity.parseIntent reads; the status must be non-null here because
            // toString is called on it.
            intent.putExtra("OrderStatus", orderItem.getOrderStatus().toString());
            startActivity(intent);
            finish();
            finished = true;
        }
    }

    /**
     * Same request as the order screen's submitOrderInfo, but with LoginRefreshListener as its
     * callback.
     */
    static void submitOrderInfo(final Context context, String orderNumber) {
        ApiService apiService = new ApiService(context);
        apiService.submitOrder(MoccaPreferences.UserStateData.getUser_id(), orderNumber, new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new LoginRefreshListener()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set by openOrderDetail and by onBackPressed whenever they call finish().
     */
    private boolean finished = false;

    @Override
    public void onBackPressed() {
        // Back goes through the WebView's history first and closes the screen only when there is
        // no page left to return to.
        if (webView.canGoBack())
            webView.goBack();
        else {
            finish();
            finished = true;
        }
    }

    @Override
    protected void onDestroy() {
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
