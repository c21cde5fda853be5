package stubserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the account forms of HhyjRegisterActivity —
 * login, register and find back the login password (by phone and password), SMS codes and their check, bind the
 * mobile (the wallet's forms are in {@link WalletEndpoints}).
 * Data: the shared "users" (password = login password) and "sms_codes".
 */
final class AccountEndpoints {

    static void register(final StandInServer server) {
        server.on("SetUserLoginUrl", request -> {
            JSONObject user = server.userByMobile(request.optString("phone"));
            if (user == null) {
                return StandInServer.fail("该手机号尚未注册");
            }
            if (user.optString("password").isEmpty() || !user.optString("password").equals(request.optString("password"))) {
                return StandInServer.fail("手机号或密码错误");
            }
            return StandInServer.ok("登录成功", account(user));
        });
        server.on("SetUserRegisterUrl", request -> {
            String phone = request.optString("phone");
            if (!server.checkSms(phone, request.optString("validateCode"))) {
                return StandInServer.fail("验证码错误");
            }
            if (server.userByMobile(phone) != null) {
                return StandInServer.fail("该手机号已注册");
            }
            JSONObject user = server.newUser("hhyj_" + request.optString("app_key") + "_" + phone, phone, phone);
            user.put("password", request.optString("password"));
            return StandInServer.ok("注册成功", account(user));
        });
        server.on("SetfindBackPasswordUrl", request -> {
            String phone = request.optString("phone");
            if (!server.checkSms(phone, request.optString("validateCode"))) {
                return StandInServer.fail("验证码错误");
            }
            JSONObject user = server.userByMobile(phone);
            if (user == null) {
                return StandInServer.fail("该手机号尚未注册");
            }
            user.put("password", request.optString("password"));
            return StandInServer.ok("密码已重置，请重新登录", account(user));
        });
        server.on("SendYuSMSUrl", request -> {
            if (request.optString("mobile").isEmpty()) {
                return StandInServer.fail("请先绑定手机号");
            }
            server.sendSms(request.optString("mobile"));
            return StandInServer.ok("验证码已发送", null);
        });
        server.on("checkVerifyCodeUrl", request -> server.checkSms(request.optString("mobile"), request.optString("verify_code"))
                ? StandInServer.ok("验证成功", null) : StandInServer.fail("验证码错误"));
        server.on("InputBindMobileUrl", request -> {
            JSONObject user = server.user(request.optString("user_id"));
            String mobile = request.optString("mobile");
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (!server.checkSms(mobile, request.optString("verify_code"))) {
                return StandInServer.fail("验证码错误");
            }
            JSONObject owner = server.userByMobile(mobile);
            if (owner != null && owner != user) {
                return StandInServer.fail("该手机号已被其他账号绑定");
            }
            user.put("mobile", mobile);
            return StandInServer.ok("手机号绑定成功", null);
        });
    }

    /** HhyjUserRegisterEntity's data. */
    private static JSONObject account(JSONObject user) throws JSONException {
        return new JSONObject().put("userId", user.optString("user_id")).put("phone", user.optString("mobile"));
    }
}
