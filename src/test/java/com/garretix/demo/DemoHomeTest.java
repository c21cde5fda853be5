package com.garretix.demo;

import android.app.Activity;
import android.app.Dialog;

import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C1–C3: the demo's home screen, its login dialog and its options. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DemoHomeTest {
    private final DemoStart app = new DemoStart();

    @Before
    public void setUp() throws Exception {
        DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    @Test
    public void startShowsHomeAndBottomTabsSelectOneAtATime() throws Exception {
        Activity main = app.launch("MainActivity");
        // screenText collects the screen's text, so the home label must be visible somewhere on
        // it.
        assertTrue(DemoStart.screenText(main).contains("我的返利"));
        app.step("bottom_tab_bar_find");
        // Each tab tap shows its name in a toast. Only the tapped tab stays selected.
        assertEquals("社区", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.bottom_tab_bar_find).isSelected());
        assertFalse(main.findViewById(R.id.bottom_tab_bar_index).isSelected());
    }

    @Test
    public void loginDialogRefusesEmptyIdAndBadPhoneThenLogsInAndOut() throws Exception {
        app.launch("MainActivity");
        // The first press leaves the test logged out, which the next line checks, before the login
        // checks begin.
        app.step("tv_dialog");
        assertFalse(MoccaPreferences.IsLogin.get());
        app.step("tv_fanli");
        assertEquals("您好，您好请您先登录！", ShadowToast.getTextOfLatestToast());

        app.step("tv_refresh");
        // The dialog is kept so later lines can check it stays open after bad input and closes
        // after success.
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.step("confirm");
        assertEquals("您好，请您先输入登录Id！", ShadowToast.getTextOfLatestToast());
        assertFalse(MoccaPreferences.IsLogin.get());

        app.step("et_user_id=42");
        // A 5-digit phone is refused and the dialog stays open.
        app.step("et_phone=12345");
        app.step("confirm");
        assertEquals("您好，请您输入正确格式的手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        app.step("et_phone=13912345678");
        app.step("confirm");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(MoccaPreferences.IsLogin.get());
        // The stored id is "hhyj_", then the app key, then "_", then the typed id: 42 gives
        // hhyj_app-ourapp1_42.
        assertEquals("hhyj_app-ourapp1_42", MoccaPreferences.UserStateData.getUser_id());

        // The second press logs out.
        app.step("tv_dialog");
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(MoccaPreferences.IsLogin.get());
    }

    @Test
    public void optionsReachTheGoodsScreenAndTheNetworkSetting() throws Exception {
        app.launch("MainActivity");
        // These choices are carried as extras on the goods screen's intent, and "inside" sets
        // NetConfig.insideNet.
        app.step("detail");
        app.step("selfdialog");
        app.step("inside");
        assertTrue(NetConfig.insideNet);
        Activity goods = app.step("goods_view");
        assertTrue(goods instanceof GoodsNewActivity);
        assertTrue(goods.getIntent().getBooleanExtra("opendetail", false));
        assertTrue(goods.getIntent().getBooleanExtra("selfdialog", false));
        app.step("BACK");
        app.step("taobao");
        app.step("outside");
        assertFalse(NetConfig.insideNet);
        goods = app.step("goods_view");
        // The default is true, so a missing extra fails this check as well as a true one.
        assertFalse(goods.getIntent().getBooleanExtra("opendetail", true));
    }
}
