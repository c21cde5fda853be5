package com.raltelor.sdk.connector.utils;

/**
 * 网络配置
 */
public class NetConfig {
    /**
     * 服务器地址(如 "http://127.0.0.1:8080"),接口地址见 HhyjDefines.RequestPath
     */
    public static String serverUrl = "http://127.0.0.1:8080";

    /**
     * 联调测试环境(内部网络)的服务器地址,insideNet 时使用
     */
    public static String insideServerUrl = "http://127.0.0.1:8080";

    /**
     * 是否是联调测试环境
     */
    public static boolean insideNet = false;
}
