package com.raltelor.sdk.connector;

import static org.junit.Assert.*;

import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.HttpRequester;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.RequestParams;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.SignUtils;
import com.raltelor.sdk.connector.utils.jsonparse.JsonParser;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;
import com.zalratra.sdk.entity.response.HhyjMainPageGoodsResponse;

import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubserver.StandInServer;

/** The rules the core's jobs rest on: the response parser, the request sign, the preferences, failures as null. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * Shared by the whole class; this class boots no lazy application.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        NetConfig.serverUrl = server.getUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void parserFillsSuperclassNestedListsAndScalars() throws Exception {
        // Numbers and booleans land in String fields as their text: 12 gives "12", true gives
        // "true". status and msg come from the superclass, and the absent category_list stays
        // null.
        HhyjChannelEntity channel = JsonParser.parse("{\"status\":1,\"msg\":\"ok\",\"data\":{\"goods_total\":12,"
                + "\"goods_list\":[{\"goods_id\":42,\"is_shipping\":true,\"small_images\":[\"a.jpg\",\"b.jpg\"]}]}}",
                HhyjChannelEntity.class);
        assertEquals("1", channel.getStatus());
        assertEquals("ok", channel.getMsg());
        assertEquals("12", channel.getData().getGoods_total());
        HhyjGoodsItemEntity goods = channel.getData().getGoods_list().get(0);
        assertEquals("42", goods.getGoods_id());
        assertEquals("true", goods.getIs_shipping());
        assertEquals("b.jpg", goods.getSmall_images().get(1));
        assertNull(channel.getData().getCategory_list());

        // The other way round: the text "30" fills an int field as 30.
        HhyjMainPageGoodsResponse page = JsonParser.parse("{\"status\":\"1\",\"data\":{\"goodsList\":[{\"numId\":\"7\","
                + "\"volume\":\"30\",\"goodsStatus\":2}],\"mainPageListControl\":{\"countdown\":60}}}",
                HhyjMainPageGoodsResponse.class);
        assertEquals(30, page.getData().getGoodsList().get(0).getVolume());
        assertEquals(2, page.getData().getGoodsList().get(0).getGoodsStatus());
        assertEquals(60, page.getData().getHhyjMainPageListControl().getCountdown());
        try {
            // An empty string for a number throws JSONException instead of becoming 0.
            JsonParser.parse("{\"status\":\"1\",\"data\":{\"goodsList\":[{\"volume\":\"\"}]}}", HhyjMainPageGoodsResponse.class);
            fail("an empty number parsed");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void signIsMd5OfSortedParams() {
        // A HashMap keeps no order, so the sign must sort the keys itself. The Integer 2 is part
        // of the input. Any change in sorting or joining changes the expected digest.
        Map<String, Object> params = new HashMap<>();
        params.put("c", "x");
        params.put("a", "1");
        params.put("b", 2);
        assertEquals("c36bdcafd4491dd6ae94e5a4f8cc3ff7", SignUtils.sign(params));
    }

    @Test
    public void userStatePreferences() throws Exception {
        // A null mobile reads back as "".
        UserStateData.setMobile(null);
        assertEquals("", UserStateData.getMobile());
        HhyjUserInfoEntity info = JsonParser.parse("{\"status\":\"1\",\"data\":{\"user_info\":{\"user_id\":\"u1\"}}}",
                HhyjUserInfoEntity.class);
        UserStateData.setUserInfo(info);
        UserStateData.setUser_balance("8.50");
        assertEquals("u1", UserStateData.getUserInfo().getData().getUser_info().getUser_id());
        assertEquals("8.50", UserStateData.getUser_balance());
        // Clears the info to null and the balance to "".
        UserStateData.removeUserInfoEntity();
        assertNull(UserStateData.getUserInfo());
        assertEquals("", UserStateData.getUser_balance());
    }

    @Test
    public void failedRequestAnswersNullOnMainThread() throws Exception {
        // got[0] starts non-null, so assertNull shows the callback ran and passed null. got[1]
        // records the thread it ran on.
        final Object[] got = {"none", null};
        HttpRequester.request(server.getUrl() + "/NoSuchPath", new RequestParams(), new RequestBuilder()
                .setResponseClass(HhyjChannelEntity.class).setCallback(result -> {
                    got[0] = result;
                    got[1] = Thread.currentThread();
                }));
        CoreJobsTest.await(() -> got[1] != null);
        assertNull(got[0]);
        // The failure is delivered on the main thread.
        assertSame(android.os.Looper.getMainLooper().getThread(), got[1]);
    }
}
