package com.raltelor.sdk.connector.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.InputValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The input checks of the account forms (InputValidator): what each refuses, with its toast. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * Built on the application context; its toasts are read through ShadowToast.
     */
    final InputValidator validator = new InputValidator(RuntimeEnvironment.getApplication());

    /**
     * Each refusal must show its own toast, or the assertion would compare against the previous
     * test line's toast.
     */
    static void refused(boolean result, String toast) {
        assertFalse(result);
        assertEquals(toast, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void phoneNumber() {
        refused(validator.checkPhoneNumber(""), "请输入手机号");
        refused(validator.checkPhoneNumber("138001"), "请输入正确的手机号码");
        refused(validator.checkPhoneNumber("1380013800a"), "请输入正确的手机号码");
        assertTrue(validator.checkPhoneNumber("13800138000"));
        // A "+86 " prefix with a space is accepted too.
        assertTrue(validator.checkPhoneNumber("+86 13800138000"));
    }

    @Test
    public void verifyCodeIsFourDigits() {
        refused(validator.checkVerifyCode(""), "请输入验证码");
        refused(validator.checkVerifyCode("123"), "请输入4位数字验证码");
        refused(validator.checkVerifyCode("12a4"), "请输入4位数字验证码");
        // A leading zero is kept, so the code is handled as text, not as a number.
        assertTrue(validator.checkVerifyCode("0123"));
    }

    /** 6 to 24 letters and digits, both kinds. */
    @Test
    public void loginPassword() {
        // An empty login password gets the withdraw-password prompt text.
        refused(validator.checkLoginPassword(""), "请输入提现密码");
        refused(validator.checkLoginPassword("ab123"), "密码错误请填写正确的密码");
        // Eight letters fit the length but are refused because there is no digit.
        refused(validator.checkLoginPassword("abcdefgh"), "密码错误请填写正确的密码");
        assertTrue(validator.checkLoginPassword("abc123"));
    }

    @Test
    public void passwordsMatch() {
        // The first field is checked before the second, so only its prompt shows.
        refused(validator.isWithdrawPasswordMatch("", "abc123"), "请输入提现密码");
        refused(validator.isWithdrawPasswordMatch("abc123", ""), "请输入确认提现密码");
        refused(validator.isWithdrawPasswordMatch("abc123", "abc124"), "您输入的密码不一致");
        assertTrue(validator.isWithdrawPasswordMatch("abc123", "abc123"));
    }

    /** A phone number or an e-mail address. */
    @Test
    public void alipayAccountAndName() {
        refused(validator.checkAlipayAccount(""), "请输入支付宝账号");
        refused(validator.checkAlipayAccount("zhangsan"), "请输入正确的支付宝账号");
        // An address whose domain has no dot is refused.
        refused(validator.checkAlipayAccount("zhang@san"), "请输入正确的支付宝账号");
        assertTrue(validator.checkAlipayAccount("13800138000"));
        assertTrue(validator.checkAlipayAccount("zhang.san@example.com"));
        refused(validator.checkAlipayName(""), "请输入支付宝名字");
        assertTrue(validator.checkAlipayName("张三"));
    }
}
