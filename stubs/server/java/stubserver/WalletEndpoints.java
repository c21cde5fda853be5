package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the wallet — withdraw password, Alipay
 * account, withdrawals and their records. Data: the amounts of "users", and "withdraw_records" (each with its
 * user_id, newest first).
 */
final class WalletEndpoints {

    static void register(final StandInServer server) {
        server.on("SettingWithdrawPWUrl", request -> setWithdrawPassword(server, request, "提现密码设置成功"));
        server.on("ChangeWithdrawPWUrl", request -> setWithdrawPassword(server, request, "提现密码修改成功"));
        server.on("BindAlipayNumberUrl", request -> setAlipay(server, request, "支付宝绑定成功"));
        server.on("ChangeAlipayNumberUrl", request -> setAlipay(server, request, "支付宝修改成功"));
        server.on("SubmitWithdrawUrl", request -> {
            JSONObject user = server.user(request.optString("user_id"));
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (!checkWithdrawPassword(user, request)) {
                return StandInServer.fail("提现密码错误");
            }
            BigDecimal amount = StandInServer.money(request.optString("withdraw_fee"));
            BigDecimal usable = StandInServer.money(user.optString("usable_amount"));
            if (amount.signum() <= 0) {
                return StandInServer.fail("提现金额错误");
            }
            if (amount.compareTo(usable) > 0) {
                return StandInServer.fail("余额不足，您本次最多可提现" + StandInServer.money(usable) + "元");
            }
            user.put("usable_amount", StandInServer.money(usable.subtract(amount)));
            user.put("in_use_amount", StandInServer.money(StandInServer.money(user.optString("in_use_amount")).add(amount)));
            String number = request.optString("alipay_number");
            JSONObject record = new JSONObject()
                    .put("user_id", user.getString("user_id"))
                    .put("withdraw_order_id", "W" + System.currentTimeMillis())
                    .put("account_name", request.optString("alipay_name"))
                    .put("account_number", number)
                    .put("account_number_hidden", number.length() > 7 ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number)
                    .put("withdraw_amount", StandInServer.money(amount))
                    .put("withdraw_status", "提现中")
                    .put("withdraw_message", "提现申请已提交，预计1-3个工作日到账")
                    .put("withdraw_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JSONArray records = server.list("withdraw_records");
            for (int i = records.length(); i > 0; i--) {
                records.put(i, records.get(i - 1));
            }
            records.put(0, record);
            return StandInServer.ok("提现申请已提交", null);
        });
        server.on("GetWithdrawRecordListUrl", request -> {
            String userId = request.optString("user_id");
            JSONArray mine = new JSONArray();
            JSONArray records = server.list("withdraw_records");
            for (int i = 0; i < records.length(); i++) {
                if (userId.equals(records.getJSONObject(i).optString("user_id"))) {
                    mine.put(records.get(i));
                }
            }
            return StandInServer.ok(new JSONObject().put("withdraw_record_list",
                    StandInServer.page(mine, request.optString("current_page"), request.optString("page_size"))));
        });
    }

    private static JSONObject setWithdrawPassword(StandInServer server, JSONObject request, String msg) throws JSONException {
        JSONObject user = server.user(request.optString("user_id"));
        if (user == null) {
            return StandInServer.fail("用户不存在");
        }
        if (!server.checkSms(request.optString("mobile"), request.optString("verify_code"))) {
            return StandInServer.fail("验证码错误");
        }
        user.put("withdraw_pw", request.optString("withdraw_pw"));
        return StandInServer.ok(msg, null);
    }

    private static boolean checkWithdrawPassword(JSONObject user, JSONObject request) {
        String password = user.optString("withdraw_pw");
        return !password.isEmpty() && password.equals(request.optString("withdraw_pw"));
    }

    private static JSONObject setAlipay(StandInServer server, JSONObject request, String msg) throws JSONException {
        JSONObject user = server.user(request.optString("user_id"));
        if (user == null) {
            return StandInServer.fail("用户不存在");
        }
        if (!server.checkSms(request.optString("mobile"), request.optString("verify_code"))) {
            return StandInServer.fail("验证码错误");
        }
        user.put("alipay_number", request.optString("alipay_number"));
        user.put("alipay_name", request.optString("alipay_name"));
        return StandInServer.ok(msg, null);
    }
}
