package com.raltelor.sdk.connector.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences.UserStateData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The account forms' jobs (D1–D4) in HhyjRegisterActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static so the static helpers such as sentCode can reach it; it is set again before every
     * test.
     */
    static StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Started before each test and stopped after it, so every test gets its own server run.
        server = DemoStart.startServer();
    }

    @After
    public void stopServer() {
        DemoStart.stopServer();
    }

    /**
     * Opens the form for the given register type under the SkipEvent.RegisterType key. Type 10 is
     * the form that login() below uses to sign in.
     */
    static HhyjRegisterActivity open(int type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), HhyjRegisterActivity.class)
                .putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), type));
    }

    static HhyjRegisterActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be typed into and clicked.
        return Robolectric.buildActivity(HhyjRegisterActivity.class, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view, then waits until the requests that follow are answered and their answers handled. */
    static void tap(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        DemoStart.waitIdle();
    }

    static String toast() {
        // Reads only the latest toast. A check that shows no toast would be compared against an
        // earlier one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    static String sentCode(String mobile) throws Exception {
        // The code the server recorded for that mobile. The JSON lookup throws if no code was sent
        // to it.
        return server.data().getJSONObject("sms_codes").getString(mobile);
    }

    static String wrong(String code) {
        // Adds one and wraps at 10000 with four-digit padding, so the result always differs and
        // still passes the four-digit check. For example, "0123" becomes "0124" and "9999" becomes
        // "0000".
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    /**
     * True when the form closes, which the tests take to mean the login was accepted.
     */
    static boolean login(String phone, String password) throws Exception {
        HhyjRegisterActivity login = open(10);
        type(login, R.id.hhyj_et_mobile, phone);
        type(login, R.id.hhyj_et_rebate_password, password);
        tap(login, R.id.hhyj_btn_completed);
        return login.isFinishing();
    }

    @Test
    public void loginWithPhoneAndPassword() throws Exception {
        // The password differs only in its last character. The login must be refused, and IsLogin
        // must stay false.
        assertFalse(login("13800138000", "abc12345x"));
        assertEquals("手机号或密码错误", toast());
        assertFalse(MoccaPreferences.IsLogin.get());

        assertTrue(login("13800138000", "abc123456"));
        assertEquals("登录成功", toast());
        assertTrue(MoccaPreferences.IsLogin.get());
        assertEquals("hhyj_app-ourapp1_321", UserStateData.getUser_id());
        assertEquals("56.80", UserStateData.getUser_balance());
    }

    @Test
    public void registerWithSmsCodeThenLogin() throws Exception {
        HhyjRegisterActivity login = open(10);
        // Robolectric only records the activity that was started, so its intent is taken and built
        // here as a separate activity.
        login.findViewById(R.id.hhyj_tv_change_alipay).performClick();
        HhyjRegisterActivity register = open(shadowOf(login).getNextStartedActivity());
        type(register, R.id.hhyj_et_mobile, "13911112222");
        tap(register, R.id.hhyj_tv_btn_verificate_code);
        // Once the code is requested, the button's label starts with "发送中".
        assertTrue(((TextView) register.findViewById(R.id.hhyj_tv_btn_verificate_code)).getText().toString().startsWith("发送中"));
        type(register, R.id.hhyj_et_rebate_password, "abc12345");
        type(register, R.id.hhyj_et_verificate_code, wrong(sentCode("13911112222")));
        tap(register, R.id.hhyj_btn_completed);
        assertEquals("验证码错误", toast());
        // A wrong code must not create the user.
        assertNull(server.userByMobile("13911112222"));

        type(register, R.id.hhyj_et_verificate_code, sentCode("13911112222"));
        tap(register, R.id.hhyj_btn_completed);
        assertTrue(register.isFinishing());
        // The user id is the prefix followed by the phone number.
        assertEquals("hhyj_app-ourapp1_13911112222", UserStateData.getUser_id());
        assertTrue(login("13911112222", "abc12345"));
    }

    /** From the login form; when done, back to it. */
    @Test
    public void findBackLoginPassword() throws Exception {
        HhyjRegisterActivity login = open(10);
        login.findViewById(R.id.hhyj_tv_forget_password).performClick();
        // Started for result; the login form is handed that result by hand further down.
        Intent findIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        HhyjRegisterActivity find = open(findIntent);
        type(find, R.id.hhyj_et_mobile, "13800138000");
        tap(find, R.id.hhyj_tv_btn_verificate_code);
        type(find, R.id.hhyj_et_verificate_code, sentCode("13800138000"));
        type(find, R.id.hhyj_et_rebate_password, "newpass12");
        type(find, R.id.hhyj_et_again_rebate_password, "newpass13");
        tap(find, R.id.hhyj_btn_completed);
        assertEquals("您输入的密码不一致", toast());

        type(find, R.id.hhyj_et_again_rebate_password, "newpass12");
        tap(find, R.id.hhyj_btn_completed);
        assertTrue(find.isFinishing());
        assertEquals("密码已重置，请重新登录", toast());
        // Delivering RESULT_OK back must leave the login form open, so the new password can be
        // used on it.
        shadowOf(login).receiveResult(findIntent, Activity.RESULT_OK, null);
        assertFalse(login.isFinishing());
        assertTrue(login("13800138000", "newpass12"));
    }

    /** 9 binds the phone with its code, then 4 sets the withdraw password with the same code; both close. */
    @Test
    public void bindPhoneThenSetWithdrawPassword() throws Exception {
        // The host user must be set before form 9 opens. The server keys this user as
        // "hhyj_app-ourapp1_10086".
        HhyjChannelSDK.getInstance().setUserInfo("10086", "新用户");
        HhyjRegisterActivity bind = open(9);
        type(bind, R.id.hhyj_et_mobile, "13700001111");
        tap(bind, R.id.hhyj_tv_btn_verificate_code);
        String code = sentCode("13700001111");
        type(bind, R.id.hhyj_et_verificate_code, wrong(code));
        tap(bind, R.id.hhyj_btn_completed);
        assertEquals("验证码错误", toast());

        type(bind, R.id.hhyj_et_verificate_code, code);
        tap(bind, R.id.hhyj_btn_completed);
        JSONObject user = server.user("hhyj_app-ourapp1_10086");
        assertEquals("13700001111", user.getString("mobile"));
        // After binding, form 9 starts the withdraw password form for result. The bind form closes
        // only once RESULT_OK comes back.
        Intent next = shadowOf(bind).getNextStartedActivityForResult().intent;
        HhyjRegisterActivity password = open(next);
        type(password, R.id.hhyj_et_rebate_password, "abc123");
        type(password, R.id.hhyj_et_again_rebate_password, "abc123");
        tap(password, R.id.hhyj_btn_completed);
        assertTrue(password.isFinishing());
        assertEquals("abc123", user.getString("withdraw_pw"));
        shadowOf(bind).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(bind.isFinishing());
    }
}
