/*
 * Blank-string checks plus a text width measurement.
 */
package com.raltelor.sdk.connector.utils;

import android.graphics.Paint;

public class TextUtils2 {

    public static boolean isBlank(String s) {
        // trim() strips every character up to and including space, so tabs and newlines also count
        // as blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * 文字按给定字号绘制时的宽度
     */
    public static float measureTextWidth(String text, float textSize) {
        // Creates a new Paint with the default typeface on each call; textSize is in pixels.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }
}
