package com.zalratra.sdk.activity;

import static org.junit.Assert.*;

import com.garretix.demo.DemoStart;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The withdraw records (E6): paged from "我的返利", a row's message shown on a tap; no records → the empty state. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WithdrawRecordListTest {
    /**
     * Launched only inside records(), after the server has started.
     */
    private final DemoStart app = new DemoStart();

    @Before
    public void setUp() throws Exception {
        DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    /**
     * Signs in with the given user id and opens the withdraw records from the rebate page.
     */
    private HhyjWithdrawRecordListActivity records(String id) throws Exception {
        app.launch("");
        app.step("tv_refresh");
        app.step("et_user_id=" + id);
        app.step("confirm");
        app.step("tv_fanli");
        return (HhyjWithdrawRecordListActivity) app.step("ll_mywithdraw_record");
    }

    @Test
    public void recordsArePagedAndARowOpensItsMessage() throws Exception {
        JSONArray seeded = DemoStart.server().list("withdraw_records");
        HhyjWithdrawRecordListActivity list = records("321");
        String text = DemoStart.screenText(list);
        String message = seeded.getJSONObject(0).getString("withdraw_message");
        // The phone number is masked, and a record's message stays hidden until its row is tapped.
        // A second tap hides it again.
        assertTrue(text, text.contains("138****8000") && !text.contains(message));
        app.step("@" + seeded.getJSONObject(0).getString("withdraw_status"));
        assertTrue(DemoStart.screenText(list).contains(message));
        app.step("@" + seeded.getJSONObject(0).getString("withdraw_status"));
        assertFalse(DemoStart.screenText(list).contains(message));

        // currentPage is the page to ask for next. The first page holds 10 records.
        assertEquals(2, list.currentPage);
        assertEquals(10, list.loadedCount);
        new LoadMoreScrollListener(list).onLoadNextPage(list.recyclerView);
        DemoStart.waitIdle();
        // loadedCount is the size of the latest page, not the total: with 13 records seeded it
        // would be 3. Index 10 needs more than 10 seeded records.
        assertEquals(seeded.length() - 10, list.loadedCount);
        assertEquals(3, list.currentPage);
        assertTrue(DemoStart.screenText(list).contains(seeded.getJSONObject(10).getString("withdraw_time")));
    }

    @Test
    public void aNextPageThatFailsToLoadAddsNoRecords() throws Exception {
        HhyjWithdrawRecordListActivity list = records("321");
        DemoStart.server().on("GetWithdrawRecordListUrl", null); // the server fails the next page (HTTP 404)
        new LoadMoreScrollListener(list).onLoadNextPage(list.recyclerView);
        DemoStart.waitIdle();
        // A failed page leaves currentPage at 2, so the same page is asked for again.
        assertEquals(2, list.currentPage);
    }

    @Test
    public void noRecordsShowsTheEmptyState() throws Exception {
        // User 10086 has no withdraw records.
        assertTrue(DemoStart.screenText(records("10086")).contains("您还没有相关提现记录哦"));
    }
}
