package com.raltelor.sdk.connector.activity;

import static com.raltelor.sdk.connector.activity.ProductJobsTest.items;
import static com.raltelor.sdk.connector.activity.ProductJobsTest.scrollToEnd;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.GoodsAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjLoadingFooter.State;
import com.raltelor.sdk.connector.pull_recyclerview.LoadingFooterHelper;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The paging, footer and buy branches of the product, shop and new-user screens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductRulesTest {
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

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Kept from the moment the networks are taken away, so the same infos are reconnected.
     * online(true) before any online(false) throws, because this is still null.
     */
    NetworkInfo[] networks;

    /** Takes the networks away, or gives them back. */
    void online(boolean on) {
        if (!on) {
            networks = ((ConnectivityManager) app.top().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        }
        for (NetworkInfo info : networks) {
            shadowOf(info).setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        }
    }

    @Test
    public void shopPagesItsGoodsBySalesAndEndsAfterAShortPage() throws Exception {
        Activity shop = app.launch("HhyjShopDetailActivity?shop_id=7100001");
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.hhyj_recyclerView);
        assertEquals(6, items(list));
        GoodsAdapter goods = (GoodsAdapter) ((PullRecyclerAdapter) list.getAdapter()).getInnerAdapter();
        // Sorted by sales, 百褶裙 comes first.
        assertEquals("女装 百褶裙", goods.getItems().iterator().next().getGoods_title());

        scrollToEnd(shop, R.id.hhyj_recyclerView);
        // Pages of 6 give 6, then 12, then 14, because the third page holds only 2.
        assertEquals(12, items(list));
        scrollToEnd(shop, R.id.hhyj_recyclerView);
        assertEquals("the last page holds 2", 14, items(list));
        // The answered count is taken before the extra scroll. If it is unchanged afterwards, no
        // request followed the short page.
        long asked = DemoStart.server().answered();
        scrollToEnd(shop, R.id.hhyj_recyclerView);
        assertEquals(State.TheEnd, LoadingFooterHelper.getState(list));
        assertEquals("a short page was the last", asked, DemoStart.server().answered());
    }

    @Test
    public void offlineLoadMoreShowsTheRetryFooterThatLoadsOnceOnline() throws Exception {
        Activity channel = app.launch("HhyjChannelListActivity");
        online(false);
        RecyclerView list = scrollToEnd(channel, R.id.hhyj_recyclerView);
        // Advancing the looper 1000 ms gives the failed load time to settle on the NetWorkError
        // footer.
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals(State.NetWorkError, LoadingFooterHelper.getState(list));

        online(true);
        View footer = ((PullRecyclerAdapter) list.getAdapter()).getFooterView();
        // Tapping the error footer retries. The second page arrives (12 items) and the footer
        // returns to Normal.
        footer.performClick();
        DemoStart.waitIdle();
        assertEquals(12, items(list));
        assertEquals(State.Normal, LoadingFooterHelper.getState(list));
    }

    @Test
    public void buyWithoutTheMiddlePageGoesStraightToTaobaoAndNotOffline() throws Exception {
        Activity detail = app.launch("HhyjChannelProductDetailActivity?goods_id=5600001");
        online(false);
        // Offline, buying must show the network toast and start nothing.
        app.step("tv_go_buy");
        assertEquals("呃，网络好像有问题！", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        online(true);
        detail.findViewById(R.id.tv_go_buy).performClick();
        // No dialog is shown for this goods; the click goes straight to the web view activity.
        assertNull("no middle page", ShadowDialog.getLatestDialog());
        assertEquals(HhyjAliSdkWebViewActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownGoodsShowsTheServersMessageAndNoData() throws Exception {
        // For goods 404 the server's message is toasted, the no-data view shows and the bottom bar
        // is hidden.
        Activity detail = app.launch("HhyjChannelProductDetailActivity?goods_id=404");
        assertEquals("商品不存在", toast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_nodata).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }
}
