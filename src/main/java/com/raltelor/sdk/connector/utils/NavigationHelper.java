/*
 * Static entry points that open the SDK's web-view and coupon screens from a caller's Activity,
 * plus a Taobao account logout through the Alibaba login SDK. Each method needs a live Activity,
 * because it either starts the screen from it or hands it to the logout call.
 */
package com.raltelor.sdk.connector.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.raltelor.sdk.connector.activity.HhyjAliSdkWebViewActivity;
import com.raltelor.sdk.connector.activity.HhyjCouponActivity;
import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;

/**
 * 跳转淘宝商品、活动页、店铺红包页，退出淘宝账号
 */
public class NavigationHelper {

    /**
     * 打开淘宝商品详情页
     */
    public static void openTaobaoGoods(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, HhyjAliSdkWebViewActivity.class);
        // The goods id travels as a String extra under the literal key "goods_id", and the
        // receiving screen must read that same key.
        intent.putExtra("goods_id", goodsId);
        activity.startActivity(intent);
    }

    /**
     * 打开活动页面
     */
    public static void openActivityUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, HhyjWebViewActivity.class);
        // This follows the same pattern with the key "url"; a null url is still put and passed on.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 打开店铺红包页
     */
    public static void openCouponPage(Activity activity) {
        activity.startActivity(new Intent(activity, HhyjCouponActivity.class));
    }

    /**
     * 退出淘宝账号
     */
    public static void logoutTaobao(Activity activity) {
        // The outcome arrives only through this callback and is only logged, so the caller gets no
        // signal of success or failure.
        AlibcLogin.getInstance().logout(activity, new LogoutCallback() {
            @Override
            public void onSuccess() {
                Log.i("NavigationHelper", "淘宝账号已退出");
            }

            @Override
            public void onFailure(int code, String msg) {
                // code and msg are joined with no separator between them.
                Log.i("NavigationHelper", "淘宝账号退出失败：" + code + msg);
            }
        });
    }
}
