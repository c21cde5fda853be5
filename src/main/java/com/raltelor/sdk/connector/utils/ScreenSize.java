/*
 * Process-wide static fields that any code can read or write; until assigned, sizes are 0, strings
 * null and flags false.
 */
package com.raltelor.sdk.connector.utils;

/**
 * SDK 运行时的公共数据:屏幕尺寸、id 信息与页面状态
 */
public class ScreenSize {
    public static int width;
    public static int height;

    public static String appKey;
    public static String adId;
    public static String cateId;
    public static String mediaId;
    public static String pid;
    public static String userId;

    public static boolean autoFillOrderId;
    public static boolean goodsFragmentDestroyed;
    public static boolean needsClaimCheck;
    public static boolean needsRefresh;
    public static boolean waitingForResult;
}
