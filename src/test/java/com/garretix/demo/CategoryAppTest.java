package com.garretix.demo;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activity.HhyjAliSdkWebViewActivity;
import com.raltelor.sdk.connector.activity.HhyjOrderListActivity;
import com.raltelor.sdk.connector.activity.HhyjRegisterActivity;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.HhyjTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1–G3: MainGoodsNewActivity — category tabs and picker, the flash-sale lists, the personal center. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CategoryAppTest {
    /**
     * Each test drives the screens through its own DemoStart. Steps name a view id, an "id=text"
     * input, "id#n" for the n-th view with that id, or BACK and WAIT.
     */
    private final DemoStart app = new DemoStart();

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server and stops it in tearDown, so no answers or recorded
        // requests carry over between tests.
        DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    /**
     * Matches a page by its Key_index argument, not by its place in the fragment list, so the
     * order in which the pager added pages does not matter.
     */
    private static View page(Activity main, int index) {
        // The activity's first fragment is taken to be the one holding the tab pages.
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            // Every page must carry arguments; a page without them throws NullPointerException
            // here.
            if (page.getArguments().getInt(HhyjDefines.TransferKey.Key_index.getValue()) == index) {
                return page.getView();
            }
        }
        // Null when no page with that index exists yet. Callers then fail on findViewById rather
        // than here.
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Asks for the last row so the list loads its next page, then counts only the inner adapter's
     * rows, which are the goods without the rows the pull adapter adds.
     */
    private static int scrollToEnd(RecyclerView list) throws Exception {
        // With an empty adapter this asks for position -1.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Three seconds of main-looper time let the smooth scroll run its frames. waitIdle then
        // lets the page answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        DemoStart.waitIdle();
        return ((PullRecyclerAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * The form closes on success, so the activity returned is the one behind it.
     */
    private Activity login() throws Exception {
        app.step("hhyj_et_mobile=13800138000");
        app.step("hhyj_et_rebate_password=abc123456");
        return app.step("hhyj_btn_completed");
    }

    @Test
    public void categoriesAsTabsAndThePicker() throws Exception {
        Activity main = app.launch("MainGoodsNewActivity");
        HhyjTabLayout tabs = (HhyjTabLayout) main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("女装精选", tabs.getTabAt(1).getText().toString());
        app.step("hhyj_tabLayout_arrow");
        View picker = main.findViewById(R.id.hhyj_include_select_kind);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // "#2" taps the third title. The picker closes and the pager moves to that same position.
        app.step("hhyj_tv_item_title#2");
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void listsShowBannerStripCountdownLoadToTheEndAndOpenGoods() throws Exception {
        Activity main = app.launch("MainGoodsNewActivity");
        View first = page(main, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.hhyj_include_banner).getVisibility());
        // The first page shows the banner and a strip of 4 items. The second page hides the strip
        // and shows the text for a session not yet started.
        assertEquals(4, ((RecyclerView) first.findViewById(R.id.hhyj_connected_recyclerView)).getAdapter().getItemCount());
        assertEquals("1280人正在抢购", text(first, R.id.hhyj_rushbuycount));
        View second = page(main, 1);
        assertEquals(View.GONE, second.findViewById(R.id.hhyj_ll_connected).getVisibility());
        assertEquals("距离本场开始还有", text(second, R.id.hhyj_rushbuycount));
        assertEquals(View.GONE, page(main, 2).findViewById(R.id.hhyj_include_banner).getVisibility());

        RecyclerView list = (RecyclerView) first.findViewById(R.id.pull_recyclerview);
        // Brings the rows into view so the steps below can find their views.
        list.scrollToPosition(1);
        DemoStart.waitIdle();
        // While logged out, a goods tap opens the register form instead of the goods.
        assertTrue(app.step("ll_item_content_listview#0") instanceof HhyjRegisterActivity);
        assertSame(main, login());
        Activity taobao = app.step("ll_item_content_listview#0");
        assertTrue(taobao instanceof HhyjAliSdkWebViewActivity);
        assertEquals("5600001", taobao.getIntent().getStringExtra("goods_id"));
        app.step("BACK");
        // The other row kind opens its own goods id.
        assertEquals("5600009", app.step("ll_item_root#0").getIntent().getStringExtra("goods_id"));
        app.step("BACK");

        // The first scroll brings the total to 9. A second scroll must add nothing, and the footer
        // must be in TheEnd state.
        assertEquals(9, scrollToEnd(list));
        assertEquals(9, scrollToEnd(list));
        assertEquals(HhyjLoadingFooter.State.TheEnd, LoadingFooterHelper.getState(list));
    }

    @Test
    public void everyCouponRowShowsItsCouponAfterScrolling() throws Exception {
        Activity main = app.launch("MainGoodsNewActivity");
        RecyclerView list = (RecyclerView) page(main, 0).findViewById(R.id.pull_recyclerview);
        // This is DemoStart's scrollToEnd, not the local one.
        DemoStart.scrollToEnd(list);
        int coupons = 0;
        // Only rows attached right now are checked. Requiring coupons > 0 stops the loop from
        // passing with no matching row at all.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without a promotion view are of another kind and are skipped.
            if (row.findViewById(R.id.tv_promation_listview) != null && text(row, R.id.tv_promation_listview).equals("香哈独家券到手价")) {
                coupons++;
                assertEquals(View.VISIBLE, row.findViewById(R.id.tv_quan_price_listview).getVisibility());
            }
        }
        assertTrue(coupons > 0);
    }

    @Test
    public void theCountdownStopsWhenItsScreenCloses() throws Exception {
        Activity main = app.launch("MainGoodsNewActivity");
        // The timer view is taken before finish() and can still be read afterwards.
        View timer = page(main, 0).findViewById(R.id.hhyj_down_timer);
        main.finish();
        app.step("WAIT");
        // The digits are read after the screen has closed. Three more seconds must not change
        // them.
        String left = text(timer, R.id.hhyj_tv_min_unit) + text(timer, R.id.hhyj_tv_sec_decade) + text(timer, R.id.hhyj_tv_sec_unit);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(left, text(timer, R.id.hhyj_tv_min_unit) + text(timer, R.id.hhyj_tv_sec_decade) + text(timer, R.id.hhyj_tv_sec_unit));
    }

    @Test
    public void personalCenterLoggedOutThenInThenOut() throws Exception {
        Activity main = app.launch("MainGoodsNewActivity");
        app.step("bottom_tab_bar_me");
        View me = main.findViewById(R.id.hhyj_rl_personal_top);
        assertEquals("您还未登录，点击登录", text(me, R.id.hhyj_tv_login_wenan));
        // While logged out, the wait-pay entry leads to the register form.
        assertTrue(app.step("hhyj_ll_wait_pay") instanceof HhyjRegisterActivity);
        assertSame(main, login());
        assertEquals("佚名", text(me, R.id.hhyj_tv_login_wenan));
        assertEquals("56.80", text(me, R.id.hhyj_tv_rebate_price));

        Activity orders = app.step("hhyj_ll_receive");
        assertTrue(orders instanceof HhyjOrderListActivity);
        // The receive entry opens the order list on position 3. Passing 0 as the default means a
        // missing extra fails the check.
        assertEquals(3, orders.getIntent().getIntExtra("select_pos", 0));
        app.step("BACK");
        Activity withdraw = app.step("tv_btn_withdraw");
        // A default of -1 tells a missing extra apart from type 0.
        assertEquals(0, withdraw.getIntent().getIntExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), -1));
        app.step("BACK");
        assertEquals(NetConfig.insideServerUrl + "/operation/testHtml",
                app.step("ll_rebate_rule").getIntent().getStringExtra("url"));
        app.step("BACK");
        app.step("hhyj_tv_tuichu");
        assertFalse(MoccaPreferences.IsLogin.get());
        assertEquals("您还未登录，点击登录", text(me, R.id.hhyj_tv_login_wenan));
    }

    @Test
    public void withdrawWithoutPhoneAsksToBindAndOpensTheHostScreen() throws Exception {
        app.launch("MainGoodsNewActivity");
        // A user set without a phone, so withdraw asks to bind one first.
        HhyjChannelSDK.getInstance().setUserInfo("10086", "新用户");
        app.step("bottom_tab_bar_me");
        app.step("tv_btn_withdraw");
        assertEquals("您好，提现前请先绑定手机号！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText());
        // Confirm hands over to the host's MainActivity with type "bind".
        Activity host = app.step("confirm");
        assertTrue(host instanceof MainActivity);
        assertEquals("bind", host.getIntent().getStringExtra("type"));
    }
}
