/*
 * Static helpers for the network type, dp-to-pixel conversion, caching the screen size into
 * ScreenSize, clipboard copy, click throttling and a stepwise installed-package check.
 * isRapidClick and isDoubleClick share lastClickTime, so an accepted call to either one restarts
 * the window for both. advanceTaobaoCheck and finishTaobaoCheck share taobaoCheckStep and are
 * meant to be called in that order. The first moves the step from 1 to 2 when the package is
 * absent. The second moves it from 2 to 3 once the package is present, then resets it to 1 and
 * reports completion.
 */
package com.raltelor.sdk.connector.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.util.List;

public class AppHelper {

    /**
     * Millis of the last accepted click. It starts at 0, so the first call sees a huge difference
     * and is accepted.
     */
    private static long lastClickTime;
    /**
     * Public and mutable; the shown code moves it through 1, 2 and 3 and back to 1.
     */
    public static int taobaoCheckStep = 1;

    /**
     * 获取网络状态，4种返回状态：<br/>
     * 1.WIFI<br/>
     * 2.CMWAP<br/>
     * 3.以上情况之外，包含其他代理<br/>
     * 0.无网络<br/>
     *
     * @param context
     * @return 0：无网络<br/>
     * 1：网络WIFI<br/>
     * 2：网络CMWAP<br/>
     * 3：不包含WIFI及CMWAP以外的的其他代理<br/>
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo[] infos = conn.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    // Entries are checked in array order and the first connected Wi-Fi or mobile
                    // entry decides the result; connected entries of other types are skipped.
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (infos[i].getType() == ConnectivityManager.TYPE_WIFI) {
                            return 1;
                        } else if (infos[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                            String apn = infos[i].getExtraInfo();
                            // The APN is compared ignoring case; a null extra info matches neither
                            // string and falls through to 3.
                            if ("cmwap".equalsIgnoreCase(apn) || "cmwap:gsm".equalsIgnoreCase(apn)) {
                                return 2;
                            } else {
                                return 3; // 不包含WIFI及CMWAP以外的的其他代理
                            }
                        }
                    }
                }
            }
        }
        // Reached when there is no service, no info array, or no connected Wi-Fi or mobile entry.
        return 0;
    }

    public static int dpToPx(Context c, float dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String trimOrEmpty(String s) {
        return s != null ? s.trim() : "";
    }


    public static void initScreenSize(Activity a) {
        DisplayMetrics dm = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Metrics are read on every call but stored only while either cached dimension is 0, so
        // the first non-zero measurement sticks and later size changes are not recorded.
        if (ScreenSize.height == 0 || ScreenSize.width == 0) {
            ScreenSize.height = dm.heightPixels;
            ScreenSize.width = dm.widthPixels;
        }
    }

    public static void copyToClipboard(String detail, Context context) {
        if (context != null) {
            ((ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE))
                    .setText(detail);
            Toast.makeText(context, "复制成功~~", Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Rejected clicks leave lastClickTime unchanged, so the window runs from the last accepted
        // click: accepted at t, a call at t+500 is rejected and one at t+700 is accepted. A zero
        // or negative difference is treated as not rapid.
        if (0 < timeD && timeD < 600) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Same rule as isRapidClick with a 2000 ms window, sharing the same timestamp.
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isTaobaoInstalled(Context context) {
        boolean isInstall = false;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            // Each installed package name is trimmed and compared ignoring case; the loop stops at
            // the first match.
            if ("com.taobao.taobao".equalsIgnoreCase(packageInfo.packageName.trim())) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }

    public static void advanceTaobaoCheck(Context context) {
        // Does nothing unless the step is 1, and stays at 1 while the package is still installed.
        if (taobaoCheckStep == 1) {
            if (!isTaobaoInstalled(context)) {
                taobaoCheckStep++;
            }
        }
    }

    public static boolean finishTaobaoCheck(Context context) {
        boolean checkFinish = false;
        // If the package is still absent, the step stays at 2 and the call returns false.
        if (taobaoCheckStep == 2) {
            if (isTaobaoInstalled(context)) {
                taobaoCheckStep++;
            }
        }
        // A step just raised to 3 above is caught in the same call, so the method returns true
        // exactly once and restarts the sequence at 1.
        if (taobaoCheckStep == 3) {
            taobaoCheckStep = 1;
            checkFinish = true;
        }
        return checkFinish;
    }
}
