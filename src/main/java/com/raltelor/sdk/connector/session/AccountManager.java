/*
 * Manages the user session state through the static ScreenSize fields and the MoccaPreferences
 * stores. Login builds a user id from the current app key and the user name and writes it to three
 * places. Logout reports through EventPublisher, unless the id is the anonymous one, and then
 * clears the stored user. fetchIdInfo asks the server for appKey, mediaId and pid; IdInfoCallback
 * writes them back, and later login calls use the new app key. Phone binding and the ad and
 * category setters store validated values for the rest of the SDK.
 */
package com.raltelor.sdk.connector.session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.raltelor.sdk.connector.HhyjChannelParam;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjIdInfoEntity;
import com.raltelor.sdk.connector.listener.LoginListener;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

public class AccountManager {

    private Context context;

    private String app_key;

    private HhyjChannelParam hhyjChannelParam;

    private ApiService requestExecutor;

    private EventPublisher eventReporter;

    /**
     * Full constructor: it rejects a null context, app key or channel parameter before building
     * the API service and event publisher.
     */
    public AccountManager(Context context, String app_key, HhyjChannelParam hhyjChannelParam) {

        if (context == null) {
            throw new IllegalArgumentException("Context must be init with configuration before using");
        }

        if (app_key == null) {
            throw new IllegalArgumentException("Wrong arguments were passed to init()");
        }

        if (hhyjChannelParam == null) {
            throw new IllegalArgumentException("HhyjChannelSDK must be init() with configuration before using");
        }

        this.context = context;
        this.app_key = app_key;
        this.hhyjChannelParam = hhyjChannelParam;
        requestExecutor = new ApiService(context);
        eventReporter = EventPublisher.getInstance(context);
    }

    /**
     * Light constructor: it leaves app_key and hhyjChannelParam null, and only needs a context for
     * the API service and publisher.
     */
    public AccountManager(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Context must be init with configuration before using");
        }
        this.context = context;
        requestExecutor = new ApiService(context);
        eventReporter = EventPublisher.getInstance(context);
    }

    /**
     * Reads the user id and mobile from stored state at call time, so it has to run before that
     * state is cleared.
     */
    private void reportUserState(String resultCode, String message) {
        if (eventReporter == null) {
            eventReporter = EventPublisher.getInstance(context);
        }
        eventReporter.postLogout(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(), resultCode, message);
    }

    /**
     * 重置用户信息
     */
    public void resetUserInfo() {
        MoccaPreferences.isRefreshUserInfo.put(false);
        ToastHelper.refreshUserInfo(context);
    }

    /**
     * 退出淘宝账号
     *
     * @param activity activity对象
     */
    public void logoutTaobao(Activity activity) {
        if (null == activity) {
            throw new IllegalArgumentException("logoutTaobao(activity) activity can not is null");
        }
        NavigationHelper.logoutTaobao(activity);
    }


    /**
     * IsLogin becomes true only when userName has a non-whitespace character. The id is "hhyj_" +
     * app key + "_" + name, where the in-memory ScreenSize.appKey wins over the stored one.
     * Example: appKey "k1" and name "alice" give "hhyj_k1_alice", while a null or blank name gives
     * "hhyj_k1_ym".
     */
    public void login(String userName) {
        if (userName == null || userName.trim().length() < 1) {
            MoccaPreferences.IsLogin.put(false);
        } else {
            MoccaPreferences.IsLogin.put(true);
        }
        String userId = "hhyj_" + (ScreenSize.appKey != null && ScreenSize.appKey.length() > 0 ? ScreenSize.appKey : AppHelper.trimOrEmpty(MoccaPreferences.app_key.get())) + "_" + (userName == null || userName.trim().length() <= 0 ? "ym" : userName);
        MoccaPreferences.UserStateData.setUser_id(AppHelper.trimOrEmpty(userId));
        ScreenSize.userId = AppHelper.trimOrEmpty(userId);
        // The same id goes to UserStateData, ScreenSize.userId and the user_id preference, so all
        // three stay in step.
        MoccaPreferences.user_id.put(AppHelper.trimOrEmpty(userId));
    }

    /**
     * Same id rules as login, and it also stores realUserName as the display user name.
     */
    public void loginWithUserName(String userName, String realUserName) {
        if (userName == null || userName.trim().length() < 1) {
            MoccaPreferences.IsLogin.put(false);
        } else {
            MoccaPreferences.IsLogin.put(true);
        }
        String userId = "hhyj_" + (ScreenSize.appKey != null && ScreenSize.appKey.length() > 0 ? ScreenSize.appKey : AppHelper.trimOrEmpty(MoccaPreferences.app_key.get())) + "_" + (userName == null || userName.trim().length() <= 0 ? "ym" : userName);
        MoccaPreferences.UserStateData.setUser_id(AppHelper.trimOrEmpty(userId));
        ScreenSize.userId = AppHelper.trimOrEmpty(userId);
        MoccaPreferences.user_id.put(AppHelper.trimOrEmpty(userId));
        MoccaPreferences.UserStateData.setUser_name(AppHelper.trimOrEmpty(realUserName));
    }

    public void loginWithListener(String userName, String realUserName,
                                  LoginListener listener) {
        // 当前为空实现
    }

    public void logout() {
        // An id ending in "_ym" is the anonymous form that login builds for a blank name, so no
        // logout is reported for it.
        if (!MoccaPreferences.UserStateData.getUser_id().endsWith("_ym")) {
            reportUserState("0", "退出登录");
        }
        // Cleared only after the report, because reportUserState reads the user id and mobile from
        // this state.
        MoccaPreferences.UserStateData.removeUserInfoEntity();
        MoccaPreferences.IsLogin.put(false);
    }

    /**
     * A number that fails isPhoneNumber is ignored and leaves the earlier binding untouched. An
     * 11-character number is masked in the middle: "13812345678" becomes "138****5678". Any other
     * length is stored unmasked.
     */
    public void bindPhone(String number) {
        if (new InputValidator().isPhoneNumber(number)) {

            MoccaPreferences.UserStateData.setMobile(number);

            if (number.length() == 11) {
                MoccaPreferences.UserStateData.setMobile_hidden(number.substring(0, 3) + "****" + number.substring(7));
            } else {
                MoccaPreferences.UserStateData.setMobile_hidden(number);
            }
            MoccaPreferences.UserStateData.setIsBindPhonePrefs("1");
        }
    }

    /**
     * 更换手机号
     */
    public void modifyPhone(String phone, String newPhone, LoginListener listener) {
        // Re-binds with newPhone through bindPhone, so the same validation and masking apply.
        bindPhone(newPhone);
    }

    /**
     * 获取 appKey、mediaId 和 pid
     */
    public void fetchIdInfo() {
        // Asynchronous. IdInfoCallback stores whatever non-blank ids come back, so the app key
        // used by login may change once the response arrives.
        requestExecutor.getIdInfo(new RequestBuilder().setResponseClass(HhyjIdInfoEntity.class)
                .setCallback(new IdInfoCallback(this)));
    }

    /**
     * Setting ad_id parameter
     *
     * @param ad_id ad_id
     */
    public void setAdId(String ad_id) {
        // A null or empty ad_id is ignored, so an earlier value stays in memory and in
        // preferences.
        if (!TextUtils.isEmpty(ad_id)) {
            ScreenSize.adId = AppHelper.trimOrEmpty(ad_id);
            MoccaPreferences.ad_id.put(AppHelper.trimOrEmpty(ad_id));
        }
    }

    /**
     * Setting cate_id parameter
     *
     * @param cate_id cate_id
     */
    public void setCateId(String cate_id) {
        // As with setAdId, an empty value keeps the previous category id.
        if (!TextUtils.isEmpty(cate_id)) {
            ScreenSize.cateId = AppHelper.trimOrEmpty(cate_id);
            MoccaPreferences.cate_id.put(AppHelper.trimOrEmpty(cate_id));
        }
    }
}
