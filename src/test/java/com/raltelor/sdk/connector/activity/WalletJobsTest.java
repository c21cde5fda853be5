package com.raltelor.sdk.connector.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.garretix.demo.DemoStart;
import com.garretix.demo.MainActivity;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.zalratra.sdk.activity.HhyjWithdrawRecordListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The wallet's jobs (E1–E5) from the demo's "我的返利", then the withdraw amount and password rules. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletJobsTest {
    private final DemoStart app = new DemoStart();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    /** Logs in on the demo as this user, then opens "我的返利". */
    private Activity myRebate(String id, String phone) throws Exception {
        // Logs in through the demo: refresh, fill in the user id and phone, confirm, then open
        // "我的返利".
        app.launch("");
        app.step("tv_refresh");
        app.step("et_user_id=" + id);
        app.step("et_phone=" + phone);
        app.step("confirm");
        return app.step("tv_fanli");
    }

    private JSONObject user(String id) throws Exception {
        // The server keys users as "hhyj_app-ourapp1_" followed by the host id.
        return server.user("hhyj_app-ourapp1_" + id);
    }

    private String screen() {
        return DemoStart.screenText(app.top());
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Requests a code, types the one the server recorded for that mobile, and submits.
     */
    private void typeSentCode(String mobile) throws Exception {
        app.step("hhyj_tv_btn_verificate_code");
        app.step("hhyj_et_verificate_code=" + server.data().getJSONObject("sms_codes").getString(mobile));
        app.step("hhyj_btn_completed");
    }

    private void withdraw(String amount, String password) throws Exception {
        app.step("hhyj_et_rebate_money=" + amount);
        app.step("hhyj_et_alipay_rebate_password=" + password);
        app.step("hhyj_btn_completed");
    }

    @Test
    public void myRebateShowsTheUsersMoneyAndOpensEachPage() throws Exception {
        assertTrue(myRebate("321", "13800138000") instanceof HhyjMyRebateActivity);
        // The screen text is the failure message, so a mismatch shows what was on screen.
        assertTrue(screen(), screen().contains("56.80") && screen().contains("23.45"));
        String[][] pages = {{"ll_my_rebate_bill", "HhyjBillListActivity"}, {"ll_my_rebate_order", "HhyjOrderListActivity"},
                {"ll_mywithdraw_record", "HhyjWithdrawRecordListActivity"}, {"ll_rebate_rule", "HhyjWebViewActivity"},
                {"hhyj_tv_login", "HhyjRegisterActivity"}, {"tv_btn_withdraw", "HhyjRegisterActivity"}};
        // Each entry opens the named screen, and BACK returns for the next entry.
        for (String[] page : pages) {
            assertEquals(page[1], app.step(page[0]).getClass().getSimpleName());
            app.step("BACK");
        }
    }

    @Test
    public void withdrawWithoutAPhoneOpensTheHostsBindPage() throws Exception {
        myRebate("10086", "");
        app.step(">HhyjMyRebateActivity");
        Activity bind = app.step("tv_btn_withdraw");
        // The form is opened with register_type 9.
        assertEquals("no host page: the SDK's own form", 9, bind.getIntent().getIntExtra("register_type", 0));
        app.step("BACK");
        app.step("BACK");
        app.step("tv_btn_withdraw");
        // The "去绑定" button opens the host's MainActivity with type "bind" and its title, and
        // toasts "绑定手机".
        Activity host = app.step("@去绑定");
        assertTrue(host instanceof MainActivity);
        assertEquals("bind", host.getIntent().getStringExtra("type"));
        assertEquals("绑定手机号", host.getIntent().getStringExtra("title"));
        assertEquals("绑定手机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawPasswordIsSetThenResetWithAnSmsCode() throws Exception {
        // User 555 has an Alipay account but no withdraw password, so withdrawing first asks for
        // the SMS code and then sets the password.
        server.newUser("hhyj_app-ourapp1_555", "", "13900139000").put("alipay_number", "a@b.cn");
        myRebate("555", "13900139000");
        app.step("tv_btn_withdraw");
        typeSentCode("13900139000");
        app.step("hhyj_et_rebate_password=abc12345");
        app.step("hhyj_et_again_rebate_password=abc12345");
        app.step("hhyj_btn_completed");
        assertEquals("abc12345", user("555").getString("withdraw_pw"));
        assertTrue(app.top() instanceof HhyjMyRebateActivity);

        app.step("tv_btn_withdraw");
        // The forgotten-password path resets the password with a fresh code.
        app.step("hhyj_tv_forget_password");
        typeSentCode("13900139000");
        app.step("hhyj_et_rebate_password=xyz98765");
        app.step("hhyj_et_again_rebate_password=xyz98765");
        app.step("hhyj_btn_completed");
        assertEquals("xyz98765", user("555").getString("withdraw_pw"));
    }

    @Test
    public void alipayIsBoundThenChanged() throws Exception {
        // User 556 has a password but no Alipay account, so withdrawing asks for the code and then
        // binds the account.
        server.newUser("hhyj_app-ourapp1_556", "", "13900139001").put("withdraw_pw", "abc12345");
        myRebate("556", "13900139001");
        app.step("tv_btn_withdraw");
        typeSentCode("13900139001");
        app.step("hhyj_et_alipay_number=li@pay.cn");
        app.step("hhyj_et_alipay_name=李四");
        app.step("hhyj_btn_completed");
        assertEquals("li@pay.cn", user("556").getString("alipay_number"));
        assertTrue(screen(), screen().contains("li@pay.cn"));

        // When changing the account, the new details are typed before the code is requested.
        app.step("hhyj_tv_change_alipay");
        app.step("hhyj_et_alipay_number=wang@pay.cn");
        app.step("hhyj_et_alipay_name=王五");
        typeSentCode("13900139001");
        assertEquals("wang@pay.cn", user("556").getString("alipay_number"));
        assertEquals("王五", user("556").getString("alipay_name"));
    }

    @Test
    public void withdrawTwiceThenPastTheBalanceAndWithAWrongPassword() throws Exception {
        myRebate("321", "13800138000");
        // Counted up front, so the later checks do not depend on how many records the server
        // started with.
        int records = server.list("withdraw_records").length();
        app.step("tv_btn_withdraw");
        withdraw("10", "abc147258");
        // 56.80 - 10 = 46.80, then 46.80 - 6.5 = 40.30.
        assertTrue(screen(), app.top() instanceof HhyjMyRebateActivity && screen().contains("46.80"));
        app.step("tv_btn_withdraw");
        withdraw("6.5", "abc147258");
        assertTrue(screen(), screen().contains("40.30"));
        assertEquals(records + 2, server.list("withdraw_records").length());
        // The newest record comes first, and its amount is kept with two decimals ("6.50").
        assertEquals("6.50", server.list("withdraw_records").getJSONObject(0).getString("withdraw_amount"));

        app.step("tv_btn_withdraw");
        // 40.31 is one cent over the balance. Both this and the wrong password must leave the
        // balance and the record count unchanged.
        withdraw("40.31", "abc147258");
        assertEquals("您本次最多可提现40.30元", toast());
        withdraw("40.30", "abc000000");
        assertEquals("提现密码错误", toast());
        assertEquals("40.30", user("321").getString("usable_amount"));
        assertEquals(records + 2, server.list("withdraw_records").length());
    }

    @Test
    public void billListShowsTheBillsByMonth() throws Exception {
        myRebate("321", "13800138000");
        assertTrue(app.step("ll_my_rebate_bill") instanceof HhyjBillListActivity);
        assertTrue(screen(), screen().contains("我的账单") && screen().contains("2016年07月")
                && screen().contains("购物返现-1男士洗面奶套装 一件包邮"));
    }

    @Test
    public void withdrawAmountRules() {
        InputValidator validator = new InputValidator(RuntimeEnvironment.getApplication());
        // The second argument is the balance. "01.5" is refused for its leading zero, "1.234" for
        // three decimals, and 56.81 for exceeding 56.80.
        String[][] refused = {{"", "请输入提现金额"}, {"0.99", "1元起提"}, {"01.5", "请输入正确的提现金额格式"},
                {"1.234", "您好，提现金额只能到小数点后两位!"}, {"56.81", "您本次最多可提现56.80元"}};
        for (String[] amount : refused) {
            assertFalse(amount[0], validator.checkWithdrawAmount(amount[0], "56.80"));
            assertEquals(amount[1], toast());
        }
        assertTrue(validator.checkWithdrawAmount("1", "56.80"));
        // Both bounds, 1 and the full balance, are accepted.
        assertTrue(validator.checkWithdrawAmount("56.80", "56.80"));
    }

    @Test
    public void withdrawPasswordRules() {
        InputValidator validator = new InputValidator(RuntimeEnvironment.getApplication());
        // Five characters are too short, and digits alone lack a letter.
        String[][] refused = {{"", "请输入提现密码"}, {"abc12", "请输入6至24位的密码"}, {"12345678", "密码必须含有字母和数字"}};
        for (String[] password : refused) {
            assertFalse(password[0], validator.checkWithdrawPassword(password[0]));
            assertEquals(password[1], toast());
        }
        assertTrue(validator.checkWithdrawPassword("abc123"));
    }
}
