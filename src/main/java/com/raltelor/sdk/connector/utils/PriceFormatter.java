/*
 * Parses decimal text through one shared BigDecimal helper, then either formats it to two places
 * or narrows it to a float, long or int.
 */
package com.raltelor.sdk.connector.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额、数量的解析与格式化；无法解析的内容按0计
 */
public class PriceFormatter {

    /**
     * 金额保留两位小数，如 "12.5" → "12.50"
     */
    public static String formatPrice(String price) {
        return new DecimalFormat("0.00").format(toDecimal(price));
    }

    /**
     * 到手价 = 券后价 - 返利
     */
    public static String calcHandPrice(String price, String rebate) {
        // Rounding happens only after the subtraction. "10" and "2.5" give "7.50", and a rebate
        // larger than the price gives a negative value such as "-1.00".
        return new DecimalFormat("0.00").format(toDecimal(price).subtract(toDecimal(rebate)));
    }

    public static float parsePrice(String price) {
        return toDecimal(price).floatValue();
    }

    public static long toLong(String value) {
        // longValue drops the fraction, so "12.9" gives 12.
        return toDecimal(value).longValue();
    }

    public static int parseSaleCount(String count) {
        return toDecimal(count).intValue();
    }

    private static BigDecimal toDecimal(String value) {
        try {
            // trim() permits surrounding spaces. A null input throws NullPointerException and bad
            // text throws NumberFormatException, and both are caught here as zero.
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
