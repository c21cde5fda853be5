/*
 * Argument checks that throw rather than return a flag.
 */
package com.raltelor.sdk.connector.utils;

import android.text.TextUtils;

public class Assertions {

    public static void checkNotEmpty(String value) {
        // Android's TextUtils.isEmpty rejects only null and ""; a string of spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("value must not be empty");
        }
    }

    public static void checkNotNull(Object value) {
        checkNotNull(value, "value must not be null");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // Throws NullPointerException, not IllegalArgumentException, with the caller's
            // message.
            throw new NullPointerException(message);
        }
    }
}
