package com.raltelor.sdk.connector.fragment;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjOrderListActivity;
import com.raltelor.sdk.connector.activity.HhyjTrackAutoActivity;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** H1 the order list and H2 the rebate order list, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderJobsTest {
    /**
     * A new DemoStart for each test, since start() launches it again after the server starts.
     */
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
     * Returns the first fragment of the type whose "title" argument equals the title. A null title
     * takes any fragment of the type. A missing tab fails with an AssertionError that names the
     * title.
     */
    static <T extends Fragment> T tab(Activity activity, Class<T> type, String title) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (title == null || title.equals(f.getArguments().getString("title")))) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * One letter per row, in adapter order: the first character of each order_status, so "WOPPPP"
     * is six rows. An empty status would throw.
     */
    static String statuses(HhyjOrderListFragment tab) {
        StringBuilder sb = new StringBuilder();
        for (HhyjOrderItemEntity order : tab.orderAdapter.getItems()) {
            sb.append(order.getOrder_status().charAt(0));
        }
        return sb.toString();
    }

    @Test
    public void orderListFromMyRebateShowsTheTabsDeletesAClosedOrderAndOpensTracking() throws Exception {
        // Sets the user id to 321 and confirms before opening the rebate pages. The rows and
        // balance asserted below are for that user.
        app.step("tv_refresh");
        app.step("et_user_id=321");
        app.step("confirm");
        app.step("tv_fanli");
        Activity list = app.step("ll_my_rebate_order");
        assertTrue(list instanceof HhyjOrderListActivity);
        HhyjOrderListFragment all = tab(list, HhyjOrderListFragment.class, "全部");
        assertEquals("WOPPPP", statuses(all));
        assertEquals("56.80", ((TextView) all.getView().findViewById(R.id.tv_usable_money)).getText().toString());

        app.step("hhyj_tv_go_delete");
        app.step("confirm");
        // The deleted row was the second one (the "O"). The server's orders must no longer hold
        // order 2026110100000002 either.
        assertEquals("WPPPP", statuses(all));
        assertNull(StandInServer.find(DemoStart.server().list("orders"), "order_id", "2026110100000002"));

        assertTrue(app.step("hhyj_tv_right_actionbar") instanceof HhyjTrackAutoActivity);
    }

    @Test
    public void eachTabAsksForItsStatusAndShowsItsRows() throws Exception {
        Activity list = app.launch("HhyjOrderListActivity?select_pos=int:2");
        assertEquals("W", statuses(tab(list, HhyjOrderListFragment.class, "待付款")));
        assertEquals("PPPPPP", statuses(tab(list, HhyjOrderListFragment.class, "待收货")));
        HhyjOrderListFragment received = tab(list, HhyjOrderListFragment.class, "已收货");
        assertEquals("CC", statuses(received));
        assertTrue(DemoStart.screenText(app.step("@已收货")).contains("2026-12-10可提现"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheEnd() throws Exception {
        Activity list = app.launch("HhyjOrderListActivity");
        HhyjOrderListFragment paid = tab(list, HhyjOrderListFragment.class, "待收货");
        // The click listener on the list loads the next page. pageIndex then names the page to ask
        // for next: a first page of six plus a page of one gives seven rows and index 3.
        paid.clickListener.onClick(paid.recyclerView);
        DemoStart.waitIdle();
        assertEquals("PPPPPPP", statuses(paid));
        assertEquals(3, paid.pageIndex);
        // The short page ended the list, so another load leaves the rows unchanged.
        paid.clickListener.onClick(paid.recyclerView);
        DemoStart.waitIdle();
        assertEquals("PPPPPPP", statuses(paid));
    }

    @Test
    public void rebateOrderListShowsWaitingThenRebatedOrders() throws Exception {
        Activity list = app.launch("HhyjRebateOrderListActivity");
        HhyjWaitRebateFragment waiting = tab(list, HhyjWaitRebateFragment.class, null);
        assertEquals(6, waiting.waitRebateList.getData().getWait_order_list().size());
        assertEquals(2, waiting.pageIndex);

        app.step("tv_backed_order");
        HhyjRebatedFragment rebated = tab(list, HhyjRebatedFragment.class, null);
        assertEquals(2, rebated.rebatedEntity.getData().getRebated_order_list().size());
        assertTrue(DemoStart.screenText(list).contains("已返利"));
    }

    @Test
    public void rebatedListRefreshThatFailsSaysSoInsteadOfShowingTheOldPageAgain() throws Exception {
        Activity list = app.launch("HhyjRebateOrderListActivity");
        app.step("tv_backed_order");
        HhyjRebatedFragment rebated = tab(list, HhyjRebatedFragment.class, null);
        DemoStart.server().on("GetRebatedOrderListUrl", null); // the server fails the list (HTTP 404)
        HhyjPullRecyclerView pull = rebated.pullRecyclerView;
        // A drag from y=10 down to y=500 and a release: far enough to start a pull-to-refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 60, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 500, 0));
        DemoStart.waitIdle();
        assertEquals(list.getString(R.string.hhyj_net_error), ShadowToast.getTextOfLatestToast());
        // The refresh reset the page to 1 and the failure keeps it there, rather than showing the
        // rebated rows again.
        assertEquals(1, rebated.pageIndex);
    }
}
