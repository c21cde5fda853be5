package stubserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): what the SDK core calls — the app's id info,
 * the user's info and account, the event log. Data: "apps" (appKey, mediaId, pid), "users"; the events received are
 * kept under "events" ({className, event}) for the tests to see.
 */
final class CoreEndpoints {

    static void register(final StandInServer server) {
        server.on("GetIdInfoUrl", request -> {
            JSONObject app = StandInServer.find(server.list("apps"), "appKey", request.optString("app_key"));
            return app == null ? StandInServer.fail("appKey无效") : StandInServer.ok(app);
        });
        StandInServer.Endpoint userInfo = request -> {
            JSONObject user = account(server, request.optString("user_id"), request.optString("phone"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(server.userData(user));
        };
        server.on("getUserInfoUrl", userInfo);
        server.on("getUserAccountInfoUrl", userInfo);
        server.on("GetLogEventUrl", request -> {
            server.list("events").put(new JSONObject()
                    .put("className", request.getString("className"))
                    .put("event", new JSONObject(request.getString("eventJson"))));
            return StandInServer.ok(null);
        });
    }

    /**
     * The user of this id (a host's user is new to the server at first, with the phone sent when no other account
     * holds it), else the one of this mobile.
     */
    private static JSONObject account(StandInServer server, String userId, String mobile) throws JSONException {
        JSONObject user = server.user(userId);
        if (user == null && !userId.isEmpty()) {
            user = server.newUser(userId, "", server.userByMobile(mobile) == null ? mobile : "");
        }
        return user != null ? user : server.userByMobile(mobile);
    }
}
