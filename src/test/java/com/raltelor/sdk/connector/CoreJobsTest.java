package com.raltelor.sdk.connector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.core.events.EventDispatcher;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.listener.HhyjOnClickEventListence;
import com.raltelor.sdk.connector.network.http.RequestSenderFactory;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import stubserver.StandInServer;

/** The SDK core's jobs (A1–A3), the app booted from the manifest (DemoApplication) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CoreJobsTest {
    StandInServer server;

    @Before
    public void start() throws Exception {
        server = DemoStart.startServer();
        // With lazy loading on, this boots the application now, so its init runs against the
        // server started just above.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        DemoStart.stopServer();
    }

    /**
     * Waits up to 200 × 100 ms, about 20 seconds, for background threads. The main looper is idled
     * between tries so posted callbacks run.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void initStoresIdInfoAndRefusesEmptyKey() throws Exception {
        // The server's app record for this key gives the expected pid and mediaId.
        final JSONObject app = StandInServer.find(server.list("apps"), "appKey", "app-ourapp1");
        // Init answers asynchronously, so the test waits for the pid before checking the rest.
        await(() -> app.getString("pid").equals(MoccaPreferences.alPid.get()));
        assertEquals(app.getString("mediaId"), MoccaPreferences.media_id.get());
        assertEquals(app.getString("pid"), ScreenSize.pid);
        assertEquals("app-ourapp1", MoccaPreferences.app_key.get());
        try {
            // A key of one space is refused like an empty one.
            HhyjChannelSDK.getInstance().init(RuntimeEnvironment.getApplication(), new HhyjChannelParam(" "));
            fail("empty key accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void hostCalls() throws Exception {
        HhyjChannelSDK sdk = HhyjChannelSDK.getInstance();
        sdk.setUserInfo("7", "小明");
        assertTrue(MoccaPreferences.IsLogin.get());
        // The id is "hhyj_", then the app key, then "_", then the host's id.
        final String userId = "hhyj_app-ourapp1_7";
        assertEquals(userId, UserStateData.getUser_id());
        sdk.setPhone("13800138000");
        sdk.setModifyPhone("13800138000", "13900139000", null);
        assertEquals("13900139000", UserStateData.getMobile());
        sdk.setAdId("57766976");
        sdk.setCateId("1");
        assertEquals("57766976", MoccaPreferences.ad_id.get());
        assertEquals("1", MoccaPreferences.cate_id.get());
        sdk.setInsideNet(true);
        // Request paths follow the inside base once it is switched on. assertNotEquals keeps the
        // check from passing merely because both bases are equal.
        assertEquals(NetConfig.insideServerUrl + "/getUserInfoUrl", HhyjDefines.RequestPath.getUserInfoUrl.getUrl());
        assertNotEquals(NetConfig.serverUrl, NetConfig.insideServerUrl);

        sdk.setRefresh();
        await(() -> MoccaPreferences.isRefreshUserInfo.get());
        assertEquals(userId, UserStateData.getUserInfo().getData().getUser_info().getUser_id());

        final CallBackMark[] got = new CallBackMark[2];
        sdk.setOnClickEventListence((Context c, CallBackMark m) -> got[0] = m);
        // A second listener does not replace the first; only the first receives the event.
        sdk.setOnClickEventListence((Context c, CallBackMark m) -> got[1] = m);
        sdk.CallBackEvent(RuntimeEnvironment.getApplication(), CallBackMark.GOLOGIN);
        assertEquals("the first listener is kept", CallBackMark.GOLOGIN, got[0]);
        assertNull(got[1]);
        try {
            sdk.logoutTaobao(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // Logout must add exactly one event, found at index before.
        final int before = server.list("events").length();
        sdk.removeUserInfo();
        assertFalse(MoccaPreferences.IsLogin.get());
        assertEquals("", UserStateData.getMobile());
        await(() -> server.list("events").length() == before + 1);
        assertTrue(server.list("events").getJSONObject(before).getString("className").endsWith("LogoutEvent"));
        assertEquals("退出登录", server.list("events").getJSONObject(before).getJSONObject("event").getString("errorMessage"));
    }

    /** Events sent while the log endpoint is down are cached in the database, then sent once each. */
    @Test
    public void eventLogCachesOfflineAndSendsLater() throws Exception {
        // the SDK's event thread opens the database at boot: let it finish before this thread opens it too
        ((ExecutorService) DemoStart.field(EventDispatcher.class, "executor").get(EventDispatcher.getInstance()))
                .submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Waits until nothing from boot is still cached, so only this test's two events are
        // counted.
        await(() -> RequestSenderFactory.getSender().loadAll().isEmpty());
        final JSONArray received = server.list("events");
        final int before = received.length();
        // A null handler fails the log endpoint, so both events go to the cache.
        server.on("GetLogEventUrl", null);
        EventPublisher events = EventPublisher.getInstance(RuntimeEnvironment.getApplication());
        events.postGoTrackOrder("hhyj_app-ourapp1_8", "13800138000", "0", "跳转订单跟踪页面");
        events.postMyRecord("hhyj_app-ourapp1_8", "13800138000", "0", "进入我的提现记录页面");
        await(() -> RequestSenderFactory.getSender().loadAll().size() > 0);

        // Once the endpoint answers again, the SDK sends the cached events by itself.
        server.on("GetLogEventUrl", request -> {
            received.put(request);
            return StandInServer.ok(null);
        });
        await(() -> received.length() == before + 2 && RequestSenderFactory.getSender().loadAll().isEmpty());
        // A further 1.5 s lets any second sending show up before the count is checked.
        Thread.sleep(1500);
        assertEquals("each event is sent once", before + 2, received.length());
        String sent = received.toString();
        assertTrue(sent.contains("ydtm_go_track_order") && sent.contains("ydtm_my_record"));
    }
}
