/*
 * Stateless signer whose result depends only on the map's entries, not on their iteration order.
 */
package com.raltelor.sdk.connector.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名:参数按名字排序,拼成 k1=v1&k2=v2,取 MD5(小写十六进制)
 */
public class SignUtils {

    public static String sign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in natural String order, and a null key would throw
        // here. Values go through String.valueOf, so null becomes "null", and {b=2, a=1} signs
        // "a=1&b=2".
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask maps each byte to 0..255, so -1 prints "ff" and 10 prints "0a", giving
                // 32 characters in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            Logger.logException(e);
            // On failure the exception is logged and an empty signature is returned instead of
            // throwing.
            return "";
        }
    }
}
