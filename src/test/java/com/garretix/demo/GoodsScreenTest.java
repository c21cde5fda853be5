package com.garretix.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activity.HhyjAliSdkWebViewActivity;
import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.activity.HhyjRegisterActivity;
import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.listener.HhyjOnClickEventListence;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.view.HhyjTabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4: the goods screen — categories as tabs, the goods of each, refresh, load more, picker, rule page, clicks. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GoodsScreenTest {
    private final DemoStart app = new DemoStart();

    @Before
    public void setUp() throws Exception {
        DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    /** The goods shown on a tab, once its answers have come (0 while they have not). */
    private static int goodsOn(Activity goods, int tab) {
        // The activity's first fragment is taken to hold the tab pages.
        Fragment main = ((FragmentActivity) goods).getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        // A page not yet created counts as 0, so expect keeps polling instead of throwing.
        if (pages.size() <= tab) {
            return 0;
        }
        RecyclerView list = pages.get(tab).getView().findViewById(R.id.pull_recyclerview);
        return ((PullRecyclerAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * Unlike goodsOn, this has no guard. Call it only once the tab's goods have loaded.
     */
    private static RecyclerView list(Activity goods, int tab) {
        Fragment main = ((FragmentActivity) goods).getSupportFragmentManager().getFragments().get(0);
        return main.getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.pull_recyclerview);
    }

    /** Lets the app run (answers, smooth scrolls) until the count is the one expected, then checks it. */
    private static void expect(int expected, IntSupplier actual) throws Exception {
        // Up to 30 rounds of one second of looper time plus waitIdle. The final assert reports
        // expected against actual when the wait runs out.
        for (int i = 0; i < 30 && actual.getAsInt() != expected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            DemoStart.waitIdle();
        }
        assertEquals(expected, actual.getAsInt());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Returns at once; callers wait through expect.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static void pullDown(RecyclerView list) throws Exception {
        // A pull only refreshes from the top, so the list is scrolled there first.
        list.scrollToPosition(0);
        DemoStart.waitIdle();
        // The finger drags 490 px down, from y=10 to y=500, over 20 ms. That is a downward pull,
        // which the list treats as refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 500, 0));
    }

    private Activity openGoods() throws Exception {
        // Both the first and second tab must have their first page of 6 before a test touches
        // them.
        final Activity goods = app.step("goods_view");
        expect(6, () -> goodsOn(goods, 0));
        expect(6, () -> goodsOn(goods, 1));
        return goods;
    }

    /** Taps a tab and lets the pager settle on it. */
    private void tab(Activity goods, String name, int position) throws Exception {
        // "@" taps by the tab's text.
        app.step("@" + name);
        ViewPager pager = goods.findViewById(R.id.viewPager);
        expect(position, pager::getCurrentItem);
        // Waits until the pager rests exactly on the page: position 1 with width 1080 needs
        // scrollX 1080. The rows tapped next then belong to that page.
        expect(0, () -> pager.getScrollX() - position * pager.getWidth());
    }

    @Test
    public void categoriesAsTabsGoodsPagedToTheEndRefreshPickerAndRulePage() throws Exception {
        app.launch("MainActivity");
        final Activity goods = openGoods();
        HhyjTabLayout tabs = (HhyjTabLayout) goods.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("美食", tabs.getTabAt(2).getText().toString());

        RecyclerView women = list(goods, 0);
        // Pages come as 6, 6 and 2: 6 → 12 → 14. The third scroll finds no more and sets TheEnd.
        scrollToEnd(women);
        expect(12, () -> goodsOn(goods, 0));
        scrollToEnd(women);
        expect(14, () -> goodsOn(goods, 0));
        scrollToEnd(women);
        // Compared by ordinal because expect takes ints.
        expect(HhyjLoadingFooter.State.TheEnd.ordinal(), () -> LoadingFooterHelper.getState(women).ordinal());
        assertEquals(14, goodsOn(goods, 0));
        pullDown(women);
        // A refresh reloads the first page only, so the count falls back to 6.
        expect(6, () -> goodsOn(goods, 0));

        app.step("hhyj_tabLayout_arrow");
        View picker = goods.findViewById(R.id.hhyj_include_select_kind);
        assertEquals(View.VISIBLE, picker.getVisibility());
        app.step("hhyj_tv_item_title#2");
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(2, ((ViewPager) goods.findViewById(R.id.viewPager)).getCurrentItem());

        Activity rule = app.step("hhyj_tv_right_actionbar");
        assertTrue(rule instanceof HhyjWebViewActivity);
        assertEquals("返现规则", rule.getIntent().getStringExtra("title"));
    }

    @Test
    public void aNextPageThatFailsToLoadAddsNoGoods() throws Exception {
        app.launch("MainActivity");
        final Activity goods = openGoods();
        DemoStart.server().on("GetGoodsListUrl", null); // the server fails the next page (HTTP 404)
        scrollToEnd(list(goods, 0));
        // A fixed wait rather than expect, because the expected count equals the current one and
        // expect would return at once.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            DemoStart.waitIdle();
        }
        assertEquals(6, goodsOn(goods, 0));
    }

    /** The goods' jump event the server got; the SDK sends its events from a thread of its own. */
    static JSONObject jumpEvent(String goodsId) throws Exception {
        // Up to 100 tries 100 ms apart, about 10 seconds. The sleep runs only after a pass finds
        // nothing.
        for (int tries = 0; tries < 100; tries++, Thread.sleep(100)) {
            JSONArray events = DemoStart.server().list("events");
            // Newest first, so the latest jump for that id is returned.
            for (int i = events.length() - 1; i >= 0; i--) {
                JSONObject event = events.getJSONObject(i).getJSONObject("event");
                if ("ydtm_jump_goods".equals(event.optString("eventName")) && goodsId.equals(event.optString("goods_id"))) {
                    return event;
                }
            }
        }
        throw new AssertionError("no jump event for " + goodsId);
    }

    @Test
    public void goodsClickOpensTaobaoTellsTheHostAndSkipsGoodsNotOnSale() throws Exception {
        final Intent[] told = new Intent[1];
        app.launch("MainActivity");
        Activity goods = openGoods();
        // Set after the screen has loaded. It records the intent the SDK hands to the host.
        HhyjChannelSDK.getInstance().setHhyjOnClickDataListence(new HhyjOnClickEventListence<Intent>() {
            @Override
            public void ClickEvent(Context context, Intent data) {
                told[0] = data;
            }
        });
        tab(goods, "男装", 1);
        // On this tab, rows 0 and 1 open nothing and the goods screen stays in front.
        assertSame(goods, app.step("rl_item_root#0"));
        assertSame(goods, app.step("rl_item_root#1"));
        tab(goods, "女装", 0);
        Activity taobao = app.step("rl_item_root#0");
        assertTrue(taobao instanceof HhyjAliSdkWebViewActivity);
        assertEquals("5600001", taobao.getIntent().getStringExtra("goods_id"));
        assertEquals("女装 连衣裙", told[0].getStringExtra("goods_name"));
        JSONObject jump = jumpEvent("5600001");
        assertEquals("女装 连衣裙", jump.getString("goods_name"));
        assertEquals("57766976", jump.getString("ad_id"));

        app.step("BACK");
        // Row 1 here shows a dialog instead. After a second of looper time, tapping its title
        // opens the goods.
        assertSame(goods, app.step("rl_item_root#1"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        taobao = app.step("hhyj_tv_title");
        assertTrue(taobao instanceof HhyjAliSdkWebViewActivity);
        assertEquals("5600002", taobao.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void goodsClickOpensDetailWhenAskedAndTheLoginFormWhenLoggedOut() throws Exception {
        app.launch("MainActivity");
        app.step("detail");
        openGoods();
        Activity detail = app.step("rl_item_root#0");
        assertTrue(detail instanceof HhyjChannelProductDetailActivity);
        assertEquals("5600001", detail.getIntent().getStringExtra("goods_id"));
        app.step("BACK");
        // The first BACK closes the detail screen, the second the goods screen.
        app.step("BACK");

        // Logs out. The same tap then opens the register form with type 10. A default of 0 keeps a
        // missing extra from passing.
        app.step("tv_dialog");
        openGoods();
        Activity login = app.step("rl_item_root#0");
        assertTrue(login instanceof HhyjRegisterActivity);
        assertEquals(10, login.getIntent().getIntExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 0));
    }
}
