/*
 * Validates form input such as phone numbers, verification codes, accounts, names, passwords,
 * amounts and card numbers. The is* methods return a boolean without any UI. The check* methods
 * and isWithdrawPasswordMatch show a toast through ToastHelper.showToast for the first rule that
 * fails and return false. Rules are tested in order and stop at the first failure, so only one
 * message appears per call.
 */
package com.raltelor.sdk.connector.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class InputValidator {
    /**
     * Stays null with the no-arg constructor; the toast-showing methods pass it to
     * ToastHelper.showToast as is.
     */
    private Context context;
    public InputValidator(){}
    public InputValidator(Context c){
        this.context=c;
    }

    public boolean isPhoneNumber(String phone){
        // The optional prefix is either + and two digits, or up to four digits, each optionally
        // followed by one whitespace, then 7 to 14 digits. matches() requires the whole string, so
        // "+12 1234567" passes and "12-3456789" fails.
        Pattern phonePattern = Pattern.compile("(\\+\\d{2}\\s{0,1}|\\d{0,4}\\s{0,1})\\d{7,14}");
        // isEmpty guards against null before the length and pattern checks.
        return !TextUtils.isEmpty(phone)&&phone.length()>=7&&phonePattern.matcher(phone).matches();
    }

    public boolean isWithdrawPasswordMatch(String password,String confirmPassword){
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast(context, "请输入提现密码");
            return false;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastHelper.showToast(context, "请输入确认提现密码");
            return false;
        } else if (!confirmPassword.equals(password)) {
            ToastHelper.showToast(context, "您输入的密码不一致");
            return false;
        } else {
            return true;
        }
    }

    public boolean checkPhoneNumber(String phone) {
        boolean result=false;
        Pattern phonePattern = Pattern.compile("(\\+\\d{2}\\s{0,1}|\\d{0,4}\\s{0,1})\\d{7,14}");
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(context, "请输入手机号");
        } else if (phone.length() < 7) {
            ToastHelper.showToast(context, "请输入正确的手机号码");
        } else if (!phonePattern.matcher(phone).matches()) {
            ToastHelper.showToast(context, "请输入正确的手机号码");
        }else{
            result=true;
        }
        return result;
    }
    public boolean checkWithdrawAmount(String amount,String maxAmount){
        boolean result=false;
        // The whole string must be digits, optionally followed by a point and at most two digits;
        // "12." and "12.34" match, "12.345" does not.
        Pattern p = Pattern.compile("^(([0-9]+)|([0-9]+\\.[0-9]{0,2}))$");
        if (TextUtils.isEmpty(amount)) {
            ToastHelper.showToast(context, "请输入提现金额");
        } else if (PriceFormatter.parsePrice(amount) < 1.0f) {
            ToastHelper.showToast(context, "1元起提");
        } else if (amount.startsWith(".") || amount.startsWith("0")) {
            ToastHelper.showToast(context, "请输入正确的提现金额格式");
        } else if (!p.matcher(amount).matches()) {
            ToastHelper.showToast(context, "您好，提现金额只能到小数点后两位!");
        } else if (PriceFormatter.parsePrice(amount) > PriceFormatter.parsePrice(maxAmount)) {
            ToastHelper.showToast(context, "您本次最多可提现" + maxAmount + "元");
        }else{
            result=true;
        }
        return result;
    }

    public boolean checkVerifyCode(String verifyCode) {
        boolean result=false;
        // Exactly four digits; without UNICODE_CHARACTER_CLASS, \d matches only 0 to 9.
        Pattern p = Pattern.compile("^\\d{4}$");
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.showToast(context, "请输入验证码");
        } else if (!p.matcher(verifyCode).matches()) {
            ToastHelper.showToast(context, "请输入4位数字验证码");
        }else{
            result=true;
        }
        return result;
    }
    public boolean checkAlipayAccount(String account) {
        boolean result=false;
        Pattern phonePattern = Pattern.compile("(\\+\\d{2}\\s{0,1}|\\d{0,4}\\s{0,1})\\d{7,14}");
        // The account passes if it fully matches either the phone pattern or this email-style
        // pattern: a local part, '@', then dot-separated labels.
        Pattern emailPattern = Pattern.compile("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");
        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast(context, "请输入支付宝账号");
        } else if (!phonePattern.matcher(account).matches() && !emailPattern.matcher(account).matches()) {
            ToastHelper.showToast(context, "请输入正确的支付宝账号");
        }else{
            result=true;
        }
        return result;
    }

    public boolean checkAlipayName(String name){
        boolean result=false;
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(context, "请输入支付宝名字");
        }else{
            result=true;
        }
        return result;
    }
    public boolean checkWithdrawPassword(String password) {
        boolean result=false;
        // The lookaheads require at least one digit and one ASCII letter, and the body allows only
        // ASCII letters and digits, 6 to 24 long: "abc123" passes, "abcdef" fails.
        Pattern p = Pattern.compile("^((?=.*[0-9].*)(?=.*[A-Za-z].*))[0-9A-Za-z]{6,24}$");
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast(context, "请输入提现密码");
        } else if (password.length()<6||password.length()>24) {
            ToastHelper.showToast(context, "请输入6至24位的密码");
        } else if (!p.matcher(password).matches()) {
            ToastHelper.showToast(context, "密码必须含有字母和数字");
        }else{
            result=true;
        }
        return result;
    }
    public boolean isBankCardNumber(String cardNumber){
        // Exactly 16 digits, with no spaces or separators.
        Pattern pattern = Pattern.compile("^\\d{16}$");
        return !TextUtils.isEmpty(cardNumber)&&pattern.matcher(cardNumber).matches();
    }
    public boolean checkLoginPassword(String password) {
        boolean result=false;
        // Same pattern as checkWithdrawPassword, so a match needs 6 to 24 ASCII letters and digits
        // including at least one of each.
        Pattern p = Pattern.compile("^((?=.*[0-9].*)(?=.*[A-Za-z].*))[0-9A-Za-z]{6,24}$");
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast(context, "请输入提现密码");
        } else if (password.length()<6&&password.length()>24) {
            ToastHelper.showToast(context, "密码错误请填写正确的密码");
        } else if (!p.matcher(password).matches()) {
            ToastHelper.showToast(context, "密码错误请填写正确的密码");
        }else{
            result=true;
        }
        return result;
    }

}
