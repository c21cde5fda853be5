/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();
    private boolean login;

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    /** The Taobao sign-in always succeeds; the callback runs on the main thread. */
    public void showLogin(Activity activity, final AlibcLoginCallback callback) {
        login = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void logout(Activity activity, final LogoutCallback callback) {
        login = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
