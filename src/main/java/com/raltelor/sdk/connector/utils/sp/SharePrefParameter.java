/*
 * Holds only a private log tag taken from the class's simple name.
 */
package com.raltelor.sdk.connector.utils.sp;

public class SharePrefParameter {
    //日志标识
    private static String TAG = SharePrefParameter.class.getSimpleName();
}
