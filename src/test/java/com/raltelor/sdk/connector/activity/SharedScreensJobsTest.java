package com.raltelor.sdk.connector.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** B1 the web page screen and B2 customer service, run from the app booted from the manifest. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SharedScreensJobsTest {
    /**
     * The exact address the rule page must load.
     */
    static final String RULE_URL = "http://static-resources.example/html-resource/17b0b2f0-c002-42e1-95f4-f4c275a8037f.html";

    DemoStart app;

    @Before
    public void start() throws Exception {
        DemoStart.startServer();
        app = new DemoStart();
    }

    @After
    public void stop() {
        DemoStart.stopServer();
    }

    @Test
    public void rulePageOpensFromTheGoodsScreenLoadsAndHandsTaobaoLinksToTheSystem() throws Exception {
        app.launch("GoodsNewActivity");
        Activity page = app.step("hhyj_tv_right_actionbar");
        assertTrue(page instanceof HhyjWebViewActivity);
        assertEquals("返现规则", ((TextView) page.findViewById(R.id.hhyj_tv_title)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(RULE_URL, shadowOf(web).getLastLoadedUrl());

        // 96 is just past the 95% at which the loading cover must go.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 96);
        assertEquals("the loading cover goes at 95%", View.GONE, page.findViewById(R.id.loading).getVisibility());

        // An ordinary http link is taken over: the call returns true and loads the link in the
        // same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://static.example/about.html"));
        assertEquals("http://static.example/about.html", shadowOf(web).getLastLoadedUrl());

        // A tbopen link goes to the system as ACTION_VIEW, and the page closes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tbopen://m.taobao.com/tbopen/index.html");
        Intent system = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals("tbopen://m.taobao.com/tbopen/index.html", system.getDataString());
        assertTrue("the link leaves the page", page.isFinishing());
    }

    @Test
    public void aTaobaoLinkWithoutTaobaoInstalledKeepsThePage() throws Exception {
        app.launch("GoodsNewActivity");
        Activity page = app.step("hhyj_tv_right_actionbar");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        // With checkActivities on, starting an intent that nothing resolves throws. The link must
        // still be handled, and the page must stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tbopen://m.taobao.com/tbopen/index.html"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void backFromTheFirstPageClosesTheScreen() throws Exception {
        app.launch("GoodsNewActivity");
        app.step("hhyj_tv_right_actionbar");
        // Back on the first page closes the screen instead of going back in the WebView's history.
        assertFalse(app.step("hhyj_iv_back") instanceof HhyjWebViewActivity);
    }

    @Test
    public void serviceCopiesEachQqNumberWithAToast() throws Exception {
        Activity service = app.launch("HhyjServiceActivity?title=客服中心");
        assertEquals("客服中心", ((TextView) service.findViewById(R.id.hhyj_tv_title)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each row holds the view to tap and the QQ number it must copy.
        String[][] rows = {{"hhyj_tv_maijiaqq", "100000001"}, {"hhyj_tv_shangjiaqq", "100000002"}, {"hhyj_tv_tousuqq", "100000003"}};
        for (String[] row : rows) {
            app.step(row[0]);
            assertEquals(row[1], clipboard.getText().toString());
            assertEquals("复制成功~~", ShadowToast.getTextOfLatestToast());
        }
        app.step("hhyj_iv_back");
        // The service screen was launched alone, so closing it leaves no activity.
        assertNull(app.top());
    }
}
