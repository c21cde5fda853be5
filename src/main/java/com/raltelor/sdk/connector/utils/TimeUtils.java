/*
 * Every call builds its own SimpleDateFormat in Locale.CHINA, so no formatter instance is shared
 * between calls.
 */
package com.raltelor.sdk.connector.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换与倒计时的时分秒拆分
 */
public class TimeUtils {

    /**
     * 把from格式的日期转换成to格式，无法解析时原样返回
     */
    public static String convertDateFormat(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatTimestamp(long millis) {
        // Uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static int hoursOf(int seconds) {
        return seconds / 3600;
    }

    public static int minutesOf(int seconds) {
        // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds; hours are not
        // capped at 24.
        return seconds % 3600 / 60;
    }

    public static int secondsOf(int seconds) {
        return seconds % 60;
    }
}
