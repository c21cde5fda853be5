package com.raltelor.sdk.connector.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.view.ProgressHudDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import stubserver.StandInServer;

/** F1–F4: product detail, shop, coupons and the new-user list, run from the app booted from the manifest. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductJobsTest {
    DemoStart app;

    /**
     * The server starts before the app object is made. With LazyLoad.ON, the application itself is
     * created only when first used.
     */
    @Before
    public void start() throws Exception {
        DemoStart.startServer();
        app = new DemoStart();
    }

    @After
    public void stop() {
        DemoStart.stopServer();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void gesture(View v, float fromY, float toY) {
        // A down, move, up sequence at x=50 spaced 10 ms apart. A toY below fromY drags upwards.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    static RecyclerView scrollToEnd(Activity a, int id) throws Exception {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        DemoStart.scrollToEnd(list);
        return list;
    }

    static int items(RecyclerView list) {
        // Counts the inner adapter only, so the wrapper's footer is not included.
        return ((PullRecyclerAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    @Test
    public void goodsOpensTheDetailItsShopAndBuysThroughTheMiddlePage() throws Exception {
        app.launch("MainActivity");
        app.step("detail");
        app.step("goods_view");
        Activity detail = app.step("rl_item_root#1");
        assertTrue(detail instanceof HhyjChannelProductDetailActivity);
        assertEquals("女装 针织开衫", text(detail, R.id.hhyj_tv_detail_title));
        assertEquals("￥2.89", text(detail, R.id.tv_rebate_price));
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.hhyj_connected_recyclerView)).getAdapter().getItemCount());

        // The scroll view is sent to its bottom first, so the upward drag that follows reaches the
        // lower page with the web description.
        detail.findViewById(R.id.hhyjDragBottomScrollView).scrollTo(0, 100000);
        gesture(detail.findViewById(R.id.draglayout), 400, 100);
        DemoStart.waitIdle();
        WebView web = (WebView) detail.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/goods/desc?goods_id=5600002"));

        Activity shop = app.step("hhyj_ll_go_shop");
        assertEquals("女装旗舰店", text(shop, R.id.tv_shop_title));
        // Steps by the label text. The tab picked is child 1 of ll_choice_btn, which must turn
        // mainColor.
        app.step("@销量");
        TextView sales = (TextView) ((ViewGroup) shop.findViewById(R.id.ll_choice_btn)).getChildAt(1);
        assertEquals(shop.getResources().getColor(R.color.mainColor), sales.getCurrentTextColor());
        // BACK must return to the very same detail instance.
        assertSame(detail, app.step("BACK"));

        app.step("tv_go_buy");
        Dialog middle = ShadowDialog.getLatestDialog();
        assertTrue(middle instanceof ProgressHudDialog && middle.isShowing());
        assertEquals("正在前往淘宝，下单后可获返利", ((TextView) middle.findViewById(R.id.hhyj_tv_content)).getText().toString());
        // Advancing the main looper 800 ms lets the middle page close and the web view activity
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        assertFalse(middle.isShowing());
        assertEquals(HhyjAliSdkWebViewActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        assertFalse(app.step("hhyj_ll_back_home") instanceof HhyjChannelProductDetailActivity);
        // Going home closes the detail with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void goodsWithNothingToRecommendStillShowsItsDetail() throws Exception {
        // Moves the goods to category 9 before launch, so there is nothing to recommend, yet the
        // detail must still fill in.
        StandInServer.find(DemoStart.server().list("goods"), "goods_id", "5600001").put("category_id", "9");
        Activity detail = app.launch("HhyjChannelProductDetailActivity?goods_id=5600001");
        assertEquals("女装 连衣裙", text(detail, R.id.hhyj_tv_detail_title));
        assertEquals("￥2.19", text(detail, R.id.tv_rebate_price));
    }

    @Test
    public void couponPageListsTheCouponsAndTakingOneCloses() throws Exception {
        Activity coupons = app.launch("HhyjCouponActivity");
        assertEquals("店铺红包", text(coupons, R.id.hhyj_tv_title));
        // (?s) lets .* cross line breaks. The amounts 5, 20 and 50 must appear in this order.
        assertTrue(DemoStart.screenText(coupons).matches("(?s).*5.*20.*50.*"));
        // Taking a coupon closes the page, so the step returns no activity.
        assertNull(app.step("hhyj_tv_getconpon"));
    }

    @Test
    public void newUserListRefreshesAndLoadsMoreToTheEnd() throws Exception {
        Activity list = app.launch("HhyjChannelListActivity");
        assertEquals("新人专享", text(list, R.id.hhyj_tv_title));
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.hhyj_recyclerView);
        assertEquals(6, items(goods));

        // Sent straight to the list's onTouchEvent. Dragging down from y=100 to y=400 pulls to
        // refresh.
        goods.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        goods.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 400, 0));
        goods.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 400, 0));
        DemoStart.waitIdle();
        assertEquals("a refresh reloads the first page", 6, items(goods));

        // Capped at 10 scrolls, so a list that never reaches TheEnd fails instead of looping. 36
        // is six pages of 6.
        for (int i = 0; i < 10 && LoadingFooterHelper.getState(goods) != HhyjLoadingFooter.State.TheEnd; i++) {
            scrollToEnd(list, R.id.hhyj_recyclerView);
        }
        assertEquals(36, items(goods));
        assertEquals(HhyjLoadingFooter.State.TheEnd, LoadingFooterHelper.getState(goods));
    }
}
