package com.raltelor.sdk.connector.utils;

public class StringUtil {

    /**
     * null 转为 "",并去掉首尾空白
     */
    public static String normalize(String s) {
        // Never returns null, e.g. "  a b " becomes "a b".
        return s == null ? "" : s.trim();
    }
}
