package com.garretix.demo;

import android.app.Activity;

/*
 *   描述： 状态栏工具
 */
public class SystemBarUtils {

    //获取状态栏高度
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
