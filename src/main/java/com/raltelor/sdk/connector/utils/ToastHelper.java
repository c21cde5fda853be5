/*
 * Static helpers that load id info through the session's AccountManager, show centered custom
 * toasts and search a view tree by class. refreshUserInfo sends the user-info request, whose
 * response UserInfoCallback stores into MoccaPreferences before broadcasting. With no network, it
 * only marks isRefreshUserInfo false.
 */
package com.raltelor.sdk.connector.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.session.AccountManager;
import com.raltelor.sdk.connector.session.SessionHolder;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

public class ToastHelper {
    public static void ensurePidLoaded(Activity c) {
        // A fetch is triggered when either the cached ScreenSize.pid or the stored alPid is null
        // or blank after trimming.
        if ((ScreenSize.pid == null
                || ScreenSize.pid.trim().length() < 1
                || MoccaPreferences.alPid.get() == null
                || MoccaPreferences.alPid.get().trim().length() < 1)) {
            AccountManager am = SessionHolder.getAccountManager();
            if (am != null) {
                am.fetchIdInfo();
            } else {
                // When the session has no AccountManager, one is created with this activity and
                // registered, and the fetch goes through the registered instance.
                SessionHolder.setAccountManager(new AccountManager(c));
                SessionHolder.getAccountManager().fetchIdInfo();
            }
        }
    }

    public static void showServerBusyToast(Context context) {
        showToast(context, "服务器繁忙，请稍后！");
    }

    public static void showLoadFailedToast(Context context) {
        showToast(context, "呃，加载失败了\n网络好像有问题");
    }

    public static void showNetworkErrorToast(Context context) {
        showToast(context, "呃，网络好像有问题！");
    }

    public static void showToast(Context context, String content) {
        // Reuses the HUD layout's message view at 80% opacity in place of the default toast look.
        View v = View.inflate(context, R.layout.hhyj_progress_hud, null);
        v.setAlpha(0.80f);
        ((TextView) v.findViewById(R.id.message)).setText(content);
        Toast t = new Toast(context);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(v);
        t.show();
    }

    public static void showCustomToast(Context context, String content) {
        View v = View.inflate(context, R.layout.hhyj_progress_hud, null);
        v.setAlpha(0.80f);
        ((TextView) v.findViewById(R.id.message)).setText(content);
        Toast t = new Toast(context);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(v);
        t.show();
    }

    public static View findViewByClass(ViewGroup vg, Class<?> cl) {
        // Depth-first, pre-order search in which each child is tested before its descendants. For
        // a LinearLayout holding a FrameLayout(TextView) and then a TextView, a search for
        // TextView returns the nested one. vg itself is never tested, and null means no match.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            if (cl.isInstance(v)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                v = findViewByClass((ViewGroup) v, cl);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public static void refreshUserInfo(Context context) {
        // 0: no network
        if (AppHelper.getNetworkType(context) == 0) {
            MoccaPreferences.isRefreshUserInfo.put(false);
        } else {
            ApiService apiService = new ApiService(context);
            // The request is keyed by the stored user id and mobile.
            apiService.getUserInfo(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(),
                    new RequestBuilder().setResponseClass(HhyjUserInfoEntity.class).setCallback(new UserInfoCallback(context)));
        }
    }
}
