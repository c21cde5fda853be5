package com.raltelor.sdk.connector.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.AliTradeWebviewActivity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** I1 tracking by number, I2 the auto tab, I3 the Taobao pages, and the claim rules. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackJobsTest {
    /**
     * The owner id the server records for orders claimed in these tests.
     */
    static final String USER = "hhyj_app-ourapp1_321";
    DemoStart app;

    @Before
    public void start() throws Exception {
        DemoStart.startServer();
        app = new DemoStart();
        app.launch("");
    }

    @After
    public void stop() {
        DemoStart.stopServer();
    }

    /**
     * An empty result means the order is unclaimed, since optString gives "" for a missing
     * user_id. An unknown order id throws.
     */
    static String owner(String orderId) throws Exception {
        return StandInServer.find(DemoStart.server().list("orders"), "order_id", orderId).optString("user_id");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void trackOrderTakesTheNumberFromTheClipboardAndClaimsTheOrder() throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setText("2026110100000015");
        // The clipboard is filled before launch because the screen reads it on opening to prefill
        // the order number.
        Activity track = app.launch("HhyjTrackOrderActivity");
        assertEquals("2026110100000015", text(track, R.id.hhyj_et_track));
        app.step("hhyj_tv_check_order");
        // Checking an order alone does not claim it. Only hhyj_tv_claim does.
        assertEquals("", owner("2026110100000015"));
        app.step("hhyj_tv_claim");
        assertEquals(USER, owner("2026110100000015"));
        assertEquals("认领成功，返利将在确认收货后发放", text(track, R.id.hhyj_tv_claim_promation));
        assertTrue(DemoStart.screenText(track).contains("订单号:2026110100000015"));
    }

    @Test
    public void anUnknownOrAlreadyClaimedNumberIsRefused() throws Exception {
        Activity track = app.launch("HhyjTrackOrderActivity");
        app.step("hhyj_et_track=2026110100000099");
        app.step("hhyj_tv_check_order");
        assertEquals("没有查到该订单，请确认订单号是否正确", text(track, R.id.hhyj_tv_claim_promation));
        app.step("hhyj_et_track=2026110100000003");
        app.step("hhyj_tv_check_order");
        assertEquals("该订单已被认领", text(track, R.id.hhyj_tv_claim_promation));
        // A refused claim leaves the order with its first owner.
        assertEquals(USER, owner("2026110100000003"));
    }

    @Test
    public void autoTabBatchClaimsTheOrdersOnTheMyOrdersPageAndManualTabRefusesAnotherUsersOrder() throws Exception {
        Activity track = app.launch("HhyjTrackAutoActivity");
        app.step("hhyj_tv_go_trackorder");
        // This step stays on the same activity: the auto tab is shown inside it.
        assertSame(track, app.top());
        HhyjTrackAutoFragment auto = OrderJobsTest.tab(track, HhyjTrackAutoFragment.class, null);
        StringBuilder claimed = new StringBuilder();
        for (HhyjOrderItemEntity order : auto.orderAdapter.getItems()) {
            // substring(14) keeps the last two digits of the 16-digit ids, so "2026110100000015"
            // gives "15".
            claimed.append(order.getOrder_id().substring(14)).append(' ');
        }
        assertEquals("15 16 17 ", claimed.toString());
        assertEquals(USER, owner("2026110100000017"));
        // Order 18 belongs to user 10086, so the batch claim passed over it.
        assertEquals("hhyj_app-ourapp1_10086", owner("2026110100000018"));

        app.step("tv_title2");
        app.step("hhyj_et_track=2026110100000018");
        app.step("hhyj_tv_check_order");
        assertEquals("该订单已被认领", text(track, R.id.hhyj_tv_claim_promation));
    }

    @Test
    public void manualTabWithALinkOnTheClipboardClaimsTheFoundOrderOnlyWhenAsked() throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newRawUri("", Uri.parse("https://example.com/item")));
        Activity track = app.launch("HhyjTrackAutoActivity");
        app.step("tv_title2");
        app.step("hhyj_et_track=2026110100000016");
        app.step("hhyj_tv_check_order");
        assertEquals("", owner("2026110100000016"));
        app.step("hhyj_tv_claim");
        assertEquals(USER, owner("2026110100000016"));
        assertEquals("认领成功，返利将在确认收货后发放", text(track, R.id.hhyj_tv_claim_promation));
    }

    @Test
    public void anOrderOnTheGoodsPageIsSubmittedAskedForPaymentThenSaysWhenTheRebateComes() throws Exception {
        Activity goods = app.launch("HhyjAliSdkWebViewActivity?goods_id=5600001");
        WebView web = (WebView) goods.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/taobao/item.htm?id=5600001"));
        Activity order = app.step("~立即购买");
        assertTrue(order instanceof AliTradeWebviewActivity);
        String orderId = order.getIntent().getStringExtra("orderId");
        // Placing the order already claims it for the signed-in user.
        assertEquals(USER, owner(orderId));
        assertTrue(DemoStart.screenText(order).contains("亲，您的订单未付款"));
        app.step("confirm");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app.step("~立即付款");
        assertTrue(DemoStart.screenText(order).contains("确认收货后马上发放"));
        app.step("confirm");
        assertTrue(order.isFinishing());
    }

    @Test
    public void theOrderPageIsAskedOfTaobaoOverHttps() throws Exception {
        AlibcTrade.siteUrl = null;
        Activity order = Robolectric.buildActivity(AliTradeWebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AliTradeWebviewActivity.class).putExtra("orderId", "2026110100000015")).setup().get();
        assertEquals("https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=2026110100000015",
                shadowOf((WebView) order.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
