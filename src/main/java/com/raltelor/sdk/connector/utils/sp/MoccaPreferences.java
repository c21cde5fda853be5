/*
 * Declares the SDK's stored settings as typed SharedPreference handles taken from two
 * PreferenceFile objects: one for SDK ids and flags, and one inside UserStateData for the current
 * user's details. The handles are static finals, created on first use of each class and shared
 * across the process. The SDK values are read and written directly through the public handles. The
 * user values are private and reached only through UserStateData's static accessors, each of which
 * passes straight through to a single get(), put() or clear() call.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.Context;

import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;

/**
 * SDK 本地存储
 */
public class MoccaPreferences {

    private static final PreferenceFile sdkFile = new PreferenceFile("hhyj_sdk_prefs", Context.MODE_PRIVATE);

    public static final SharedPreference<Boolean> IsLogin = sdkFile.value("IsLogin", false);
    public static final SharedPreference<Boolean> isRefreshUserInfo = sdkFile.value("isRefreshUserInfo", false);
    public static final SharedPreference<String> app_key = sdkFile.value("app_key", "");
    public static final SharedPreference<String> ad_id = sdkFile.value("ad_id", "");
    public static final SharedPreference<String> cate_id = sdkFile.value("cate_id", "");
    public static final SharedPreference<String> media_id = sdkFile.value("media_id", "");
    public static final SharedPreference<String> alPid = sdkFile.value("alPid", "");
    /**
     * This user_id is declared on "hhyj_sdk_prefs", while UserStateData.user_id uses the same key
     * on "hhyj_user_state"; the two are separate declarations.
     */
    public static final SharedPreference<String> user_id = sdkFile.value("user_id", "");
    public static final SharedPreference<String> clipOrderId = sdkFile.value("clipOrderId", "");

    /**
     * 用户信息
     */
    public static class UserStateData {

        private static final PreferenceFile userFile = new PreferenceFile("hhyj_user_state", Context.MODE_PRIVATE);

        /**
         * Typed as Object and built with a three-argument value() call; getUserInfo() narrows it
         * back to the entity.
         */
        private static final SharedPreference<Object> userInfo = userFile.value("userInfo", null, null);
        private static final SharedPreference<String> user_id = userFile.value("user_id", "");
        private static final SharedPreference<String> user_name = userFile.value("user_name", "");
        private static final SharedPreference<String> mobile = userFile.value("mobile", "");
        private static final SharedPreference<String> mobile_hidden = userFile.value("mobile_hidden", "");
        /**
         * For the binding and password flags, the key strings differ from the field names
         * (isBindPhone uses "is_binding_mobile"), so trace stored data by the string.
         */
        private static final SharedPreference<String> isBindPhone = userFile.value("is_binding_mobile", "");
        private static final SharedPreference<String> isBindAlipay = userFile.value("is_binding_alipay", "");
        private static final SharedPreference<String> isSetPW = userFile.value("is_set_password", "");
        private static final SharedPreference<String> alipay_number = userFile.value("alipay_number", "");
        private static final SharedPreference<String> alipay_name = userFile.value("alipay_name", "");
        private static final SharedPreference<String> user_balance = userFile.value("user_balance", "");

        public static HhyjUserInfoEntity getUserInfo() {
            Object info = userInfo.get();
            // Anything that is not an HhyjUserInfoEntity, including an empty entry, comes back as
            // null, so callers must handle null.
            return info instanceof HhyjUserInfoEntity ? (HhyjUserInfoEntity) info : null;
        }

        public static void setUserInfo(HhyjUserInfoEntity info) {
            userInfo.put(info);
        }

        /**
         * 清除本地用户信息
         */
        public static void removeUserInfoEntity() {
            // Clears only the userInfo entry; user_id, mobile, the alipay fields and the balance
            // keep their values.
            userInfo.clear();
        }

        public static String getUser_id() {
            return user_id.get();
        }

        public static void setUser_id(String value) {
            user_id.put(value);
        }

        public static void setUser_name(String value) {
            user_name.put(value);
        }

        public static String getMobile() {
            return mobile.get();
        }

        public static void setMobile(String value) {
            mobile.put(value);
        }

        public static void setMobile_hidden(String value) {
            mobile_hidden.put(value);
        }

        /**
         * The binding and password flags are strings rather than booleans, and only setters for
         * them exist here.
         */
        public static void setIsBindPhonePrefs(String value) {
            isBindPhone.put(value);
        }

        public static void setIsBindAlipayPrefs(String value) {
            isBindAlipay.put(value);
        }

        public static void setIsSetPWPrefs(String value) {
            isSetPW.put(value);
        }

        public static String getAlipay_number() {
            return alipay_number.get();
        }

        public static void setAlipay_number(String value) {
            alipay_number.put(value);
        }

        public static String getAlipay_name() {
            return alipay_name.get();
        }

        public static void setAlipay_name(String value) {
            alipay_name.put(value);
        }

        public static String getUser_balance() {
            return user_balance.get();
        }

        public static void setUser_balance(String value) {
            user_balance.put(value);
        }
    }
}
