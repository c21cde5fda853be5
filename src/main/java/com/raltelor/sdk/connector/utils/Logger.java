/*
 * Static logging facade over android.util.Log that writes every message under ImageLoader.TAG.
 * Debug lines are printed only while verboseEnabled is true, and every level is suppressed when
 * logEnabled is false.
 */
package com.raltelor.sdk.connector.utils;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 类功能:日志管理。
 */
public final class Logger {
    /**
     * 启用详细日志开关。
     */
    private static volatile boolean verboseEnabled;

    /**
     * 日志开关。
     */
    private static volatile boolean logEnabled = true;

    private static void printLog(int priority, Throwable tr, String format,
                                 Object... args) {
        if (logEnabled) {
            // String.format runs only when args are given, so a message containing a literal % and
            // no args is printed unchanged.
            String message = (args.length > 0) ? String.format(format, args)
                    : format;
            if (tr != null) {
                // logException passes a null format, so the text starts from tr.getMessage(),
                // which may itself be null. The stack trace is then appended after a newline.
                if (message == null) {
                    message = tr.getMessage();
                }
                message = String.format("%1$s\n%2$s", message,
                        Log.getStackTraceString(tr));
            }
            Log.println(priority, ImageLoader.TAG, message);
        }
    }

    public static void logDebug(String format, Object... args) {
        if (verboseEnabled) {
            printLog(Log.DEBUG, null, format, args);
        }
    }

    public static void logException(Throwable tr) {
        printLog(Log.ERROR, tr, null);
    }

    public static void logInfo(String format, Object... args) {
        printLog(Log.INFO, null, format, args);
    }

    public static void logWarn(String format, Object... args) {
        printLog(Log.WARN, null, format, args);
    }

    public static void logError(String format, Object... args) {
        printLog(Log.ERROR, null, format, args);
    }
}
