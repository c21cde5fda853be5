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
            if (app == null) {
                return StandInServer.fail("appKey无效");
            }
            return StandInServer.ok(new JSONObject()
                    .put("appKey", app.getString("appKey"))
                    .put("mediaId", app.getString("mediaId"))
                    .put("pid", app.getString("pid")));
        });
        server.on("getUserInfoUrl", request -> {
            JSONObject user = account(server, request.optString("user_id"), request.optString("phone"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(server.userData(user));
        });
        server.on("getUserAccountInfoUrl", request -> {
            JSONObject user = account(server, request.optString("user_id"), request.optString("phone"));
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (!request.optString("user_name").isEmpty()) {
                user.put("user_name", request.getString("user_name"));
            }
            return StandInServer.ok(server.userData(user));
        });
        server.on("GetLogEventUrl", request -> {
            String eventJson = request.optString("eventJson");
            server.list("events").put(new JSONObject()
                    .put("className", request.optString("className"))
                    .put("event", eventJson.startsWith("{") ? new JSONObject(eventJson) : eventJson));
            return StandInServer.ok(null);
        });
    }

    /** The user of this id (a host's user is new to the server at first), else the one of this mobile. */
    private static JSONObject account(StandInServer server, String userId, String mobile) throws JSONException {
        JSONObject user = server.user(userId);
        if (user == null && !userId.isEmpty()) {
            user = server.newUser(userId, "", "");
        }
        return user != null ? user : server.userByMobile(mobile);
    }
}
