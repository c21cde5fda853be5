package com.raltelor.sdk.connector.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter.State;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.TimeUtils;
import com.raltelor.sdk.connector.view.HhyjDownTimerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The list base's paging rules (footer states, load more, retry) and the price and time formatting. */
@RunWith(RobolectricTestRunner.class)
public class SharedListRulesTest {

    /** A list screen on the base whose loader only counts its calls. */
    public static class CountingList extends HhyjBaseRecyclerFragment {
        /**
         * The loader only counts its calls, so the tests hand in pages with page() and set the
         * footer state themselves.
         */
        int loads;

        @Override
        protected BaseListAdapter createAdapter() {
            return new BaseListAdapter<Object>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // ViewHolder is abstract, hence the empty subclass. No row content matters to
                    // these tests.
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
                }
            };
        }

        @Override
        protected void loadData() {
            loads++;
        }
    }

    CountingList list;

    @Before
    public void open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new CountingList();
        // commitNow creates the view and runs the first loadData before each test, so loads starts
        // at 1.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
    }

    /** A page of the given size arrived (what the subclasses' handlers do on -1). */
    void page(int size) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(new Object());
        }
        list.updateData(items);
        // totalCount is the size of the latest page. The load-more rules compare it with the page
        // size of six.
        list.totalCount = size;
        LoadingFooterHelper.setState(list.recyclerView, State.Normal);
    }

    State footer() {
        return LoadingFooterHelper.getState(list.recyclerView);
    }

    @Test
    public void fullPageLoadsTheNextOnceAndAShortLaterPageEnds() {
        assertEquals("the first page is loaded on start", 1, list.loads);
        page(6);
        ScrollLoadListener scroll = new ScrollLoadListener(list);
        // A full page of six asks for the next one and sets the footer to Loading. While Loading,
        // further scrolls ask for nothing.
        scroll.onLoadNextPage(list.recyclerView);
        assertEquals(State.Loading, footer());
        assertEquals(2, list.loads);
        scroll.onLoadNextPage(list.recyclerView);
        assertEquals("no second request while loading", 2, list.loads);

        page(3);
        // A later page of 3, fewer than six, marks the end. The footer shows TheEnd and no request
        // is made.
        list.firstPage = false;
        scroll.onLoadNextPage(list.recyclerView);
        assertEquals(State.TheEnd, footer());
        assertEquals(2, list.loads);
    }

    @Test
    public void shortFirstPageGetsNoFooter() {
        page(3);
        // A short first page is the whole list: no footer is added and nothing more is loaded.
        list.firstPage = true;
        new ScrollLoadListener(list).onLoadNextPage(list.recyclerView);
        assertEquals(0, ((PullRecyclerAdapter) list.recyclerView.getAdapter()).getFooterViewsCount());
        assertEquals(State.Normal, footer());
        assertEquals(1, list.loads);
    }

    @Test
    public void offlineLoadMoreShowsTheRetryFooterWhoseTapLoadsAgain() {
        page(6);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        HhyjBaseRecyclerFragment.loadMore(list);
        // The error footer appears only after the main looper runs, so one second of it is idled
        // first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(State.NetWorkError, footer());
        assertEquals(1, list.loads);

        // A tap on the error footer retries only once the network is back. It shows Loading and
        // calls loadData once.
        shadowOf(cm).setDefaultNetworkActive(true);
        ((PullRecyclerAdapter) list.recyclerView.getAdapter()).getFooterView().performClick();
        assertEquals(State.Loading, footer());
        assertEquals(2, list.loads);
    }

    @Test
    public void aRowRemovedFromTheListReachesTheListView() {
        page(6);
        PullRecyclerAdapter shown = (PullRecyclerAdapter) list.recyclerView.getAdapter();
        final int[] removed = {-1};
        shown.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] = positionStart;
            }
        });
        ((ArrayList<?>) list.adapter.getItems()).remove(2);
        list.adapter.notifyItemRemoved(2);
        // The wrapping adapter reports the removal shifted by its header count. With no headers
        // that is 2.
        assertEquals(shown.getHeaderViewsCount() + 2, removed[0]);
    }

    void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }

    @Test
    public void pullingDownFarEnoughRefreshesFromTheFirstPageOnce() {
        list.pageIndex = 3;
        // A 20 px drag is too short to refresh. A 400 px one refreshes and resets pageIndex from 3
        // to 1.
        pull(20);
        assertFalse(list.refreshing);
        assertEquals(1, list.loads);

        pull(400);
        assertTrue(list.refreshing);
        assertEquals(1, list.pageIndex);
        assertEquals(2, list.loads);
        pull(400);
        assertEquals("not again until the refresh completes", 2, list.loads);
        // Until refreshComplete, further pulls start no new load.
        list.recyclerView.refreshComplete();
        pull(400);
        assertEquals(3, list.loads);
    }

    @Test
    public void pricesAndTimes() {
        assertEquals("12.50", PriceFormatter.formatPrice("12.5"));
        // Null and non-numeric prices both give "0.00". Prices always show two decimals, as in
        // 12.5 → "12.50".
        assertEquals("0.00", PriceFormatter.formatPrice(null));
        assertEquals("0.00", PriceFormatter.formatPrice("abc"));
        // Hand price is the price minus the second value: 10 − 2.6 = 7.40.
        assertEquals("7.40", PriceFormatter.calcHandPrice("10", "2.6"));
        assertEquals(1500L, PriceFormatter.toLong(" 1500 "));
        assertEquals(0, PriceFormatter.parseSaleCount(""));

        assertEquals("2026-12-10 09:05",
                TimeUtils.convertDateFormat("2026-12-10 09:05:33", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // Text that does not parse in the given pattern comes back unchanged.
        assertEquals("soon", TimeUtils.convertDateFormat("soon", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // 2 h 3 min 4 s = 7384 seconds.
        int time = 2 * 3600 + 3 * 60 + 4;
        assertEquals(2, TimeUtils.hoursOf(time));
        assertEquals(3, TimeUtils.minutesOf(time));
        assertEquals(4, TimeUtils.secondsOf(time));

        HhyjDownTimerView timer = new HhyjDownTimerView(RuntimeEnvironment.getApplication(), null);
        try {
            // hoursOf(216000) is 60, and the timer rejects 60 hours with a RuntimeException.
            timer.setTime(TimeUtils.hoursOf(60 * 3600), 0, 0);
            fail("60 hours do not fit the timer");
        } catch (RuntimeException expected) {
        }
    }
}
