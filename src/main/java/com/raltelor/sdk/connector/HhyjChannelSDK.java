/*
 * Singleton entry point that the host app initialises with its Application and a HhyjChannelParam.
 * init stores both and runs initSdk, which gives the application to the environment, database and
 * preference singletons, starts the event dispatcher, validates the app key, and builds the
 * session's AccountManager before starting the trade SDK and the activity callbacks. Every user
 * operation delegates to the AccountManager held by SessionHolder and creates one from the static
 * application when none exists, so init must run first. Two static listeners, each settable once,
 * receive the events forwarded by CallBackEvent.
 */
package com.raltelor.sdk.connector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.raltelor.sdk.connector.activitycallback.GarretixApplications;
import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.db.DbManager;
import com.raltelor.sdk.connector.session.AccountManager;
import com.raltelor.sdk.connector.session.SessionHolder;
import com.raltelor.sdk.connector.core.events.EventDispatcher;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.listener.HhyjOnClickEventListence;
import com.raltelor.sdk.connector.listener.LoginListener;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.raltelor.sdk.connector.utils.StringUtil;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.utils.sp.PreferenceFile;

public class HhyjChannelSDK {

  /**
   * Volatile so the double-checked locking in getInstance never publishes a partly built object.
   */
  private static volatile HhyjChannelSDK instance;
  /**
   * Null until init runs; the fallback AccountManager constructions below pass this value as it
   * stands.
   */
  private static Application application;
  public HhyjChannelParam hhyjChannelParam;
  /**
   * Static, so the first listener registered is shared by every caller and cannot be cleared.
   */
  private static HhyjOnClickEventListence<Intent> dataEventListener;
  private static HhyjOnClickEventListence<CallBackMark> clickEventListener;

  private HhyjChannelSDK(){

  }

  /**
   * 初始化淘宝sdk
   */
  private void initTradeSdk() {
    // Returns before the trade SDK has finished; its result goes to AlibcInitCallback.
    AlibcTradeSDK.asyncInit(application, new AlibcInitCallback(this));
  }

    /**
     * Uses the current AccountManager, or creates and registers one from the application first.
     */
    private void reportLogin(String userName) {
        AccountManager userManager = SessionHolder.getAccountManager();
        if (userManager != null) {
            userManager.login(userName);
        } else {
            SessionHolder.setAccountManager(new AccountManager(application));
            SessionHolder.getAccountManager().login(userName);
        }
    }

    private void checkLogin(){
        // Reports an anonymous login with an empty name only when the stored flag says no one is
        // logged in.
        if (!MoccaPreferences.IsLogin.get()){
            reportLogin("");
        }
    }

  /**
   * Order matters: each component gets the application before anything uses it, and the dispatcher
   * starts before validation, so a bad param throws after the dispatcher is already running.
   */
  private void initSdk(){
    SdkEnvironment.getInstance().setApplication(application);
    DbManager.getInstance().setApplication(application);
    PreferenceFile.init(application.getApplicationContext());
    EventDispatcher.getInstance().start();
    if (hhyjChannelParam == null) {
      throw new IllegalArgumentException("HhyjChannelSDK must be init() with configuration before using");
    } else if (hhyjChannelParam != null) {
      // An app key that normalizes to an empty string fails here, before anything is stored.
      if (StringUtil.normalize(hhyjChannelParam.getmAppKey()).length() < 1) {
        throw new IllegalArgumentException("Wrong arguments were passed to init()");
      }
      // The key is saved to preferences before initImpl builds the AccountManager around it.
      MoccaPreferences.app_key.put(StringUtil.normalize(hhyjChannelParam.getmAppKey()));
      // Replaces any AccountManager already held by SessionHolder with one built from this param.
      this.initImpl();
        AccountManager accountManager = SessionHolder.getAccountManager();
        if (accountManager != null) {
            accountManager.fetchIdInfo();
        }
    }
    // The trade SDK and activity callbacks are started only when validation has passed, because
    // the checks above throw first.
    initTradeSdk();
    GarretixApplications.initActivityCallbacks(application);

  }

  private void initImpl() {
    SessionHolder.setAccountManager(new AccountManager(application, StringUtil.normalize(hhyjChannelParam.getmAppKey()), hhyjChannelParam));
  }

  /**
   * The lock is taken only while the instance is null, so later calls read the volatile field
   * without locking.
   */
  public static HhyjChannelSDK getInstance(){
    if (instance == null) {
      synchronized (HhyjChannelSDK.class) {
        if (instance == null) {
          instance = new HhyjChannelSDK();
        }
      }
    }
    return instance;
  }
    /**
     * When no click listener is registered, the event is only logged and then dropped.
     */
    public void CallBackEvent(Context context, CallBackMark mark) {
        if (clickEventListener == null) {
            Log.d("HhyjChannelSDK", "HhyjOnClickEventListence is null");
        } else {
            clickEventListener.ClickEvent(context, mark);
        }
    }
    public void CallBackEvent(Context context, Intent event) {
        if (dataEventListener == null) {
            Log.d("HhyjChannelSDK", "HhyjOnClickEventListence is null");
        } else {
            dataEventListener.ClickEvent(context, event);
        }

    }
  //sdk初始化
  public HhyjChannelSDK init(Application application, HhyjChannelParam hhyjChannelParam){
    // Calling init again replaces the param and application and reruns the whole of initSdk.
    this.hhyjChannelParam=hhyjChannelParam;
    HhyjChannelSDK.application=application;

    initSdk();
    // Returns the singleton; init is an instance method, so getInstance has already created it.
    return instance;
  }

    //注销淘宝
    public void logoutTaobao(Activity activity) {
        // Checked before any AccountManager is fetched or created.
        if (activity == null){
            throw new IllegalArgumentException("logoutTaobao(activity) activity can not is null");
        }
        AccountManager userManager = SessionHolder.getAccountManager();
        if(userManager!=null) {
            userManager.logoutTaobao(activity);
        }else{
            SessionHolder.setAccountManager(new AccountManager(application));
            SessionHolder.getAccountManager().logoutTaobao(activity);
        }
    }
  //清除本地用户信息
  public void removeUserInfo(){
    AccountManager userManager = SessionHolder.getAccountManager();
    if(userManager!=null) {
      userManager.logout();
    }else{
      SessionHolder.setAccountManager(new AccountManager(application));
      SessionHolder.getAccountManager().logout();
    }
  }

  /**
   * 上传User 登录信息
   */
  public void setUserInfo(String phone, String authcode){
    AccountManager userManager = SessionHolder.getAccountManager();
    if(userManager!=null) {
      userManager.loginWithUserName(phone,authcode);
    }else{
      SessionHolder.setAccountManager(new AccountManager(application));
      SessionHolder.getAccountManager().loginWithUserName(phone,authcode);
    }
  }

  /**
   * 上传广告ID
   */
  public  void setAdId(String bdaId){
    AccountManager userManager = SessionHolder.getAccountManager();
    if(userManager!=null) {
      userManager.setAdId(bdaId);
    }else{
      SessionHolder.setAccountManager(new AccountManager(application));
      SessionHolder.getAccountManager().setAdId(bdaId);
    }
  }

  /**
   * 上传分类ID
   */
    public void setCateId(String category_id) {
        // May first report an anonymous login, so the category id is sent with a session in place.
        checkLogin();
        AccountManager userManager = SessionHolder.getAccountManager();
        if (userManager != null) {
            userManager.setCateId(category_id);
        } else {
            SessionHolder.setAccountManager(new AccountManager(application));
            SessionHolder.getAccountManager().setCateId(category_id);
        }
    }
  /**
   * 上传手机号信息
   */
  public  void setPhone(String phone){
    AccountManager userManager = SessionHolder.getAccountManager();
    if(userManager!=null) {
      userManager.bindPhone(phone);
    }else{
      SessionHolder.setAccountManager(new AccountManager(application));
      SessionHolder.getAccountManager().bindPhone(phone);
    }
  }

    /**
     * 更换上传手机号
     */
    public void setModifyPhone(String phone,String newphone, final LoginListener loginListener) {
        AccountManager userManager = SessionHolder.getAccountManager();
        if (userManager != null) {
            userManager.modifyPhone(phone, newphone, loginListener);
        } else {
            SessionHolder.setAccountManager(new AccountManager(application));
            SessionHolder.getAccountManager().modifyPhone(phone, newphone, loginListener);
        }
    }

  /**
   *  是否是联调测试环境
   */
  public void setInsideNet(boolean insideNet){
    // A static flag in NetConfig, so it affects every later request the SDK makes.
    NetConfig.insideNet=insideNet;
  }

  /**
   * 重新拉取用户信息
   */
  public void setRefresh(){
    AccountManager userManager = SessionHolder.getAccountManager();
    if(userManager!=null) {
      userManager.resetUserInfo();
    }else{
      SessionHolder.setAccountManager(new AccountManager(application));
      SessionHolder.getAccountManager().resetUserInfo();
    }
  }

  /**
   * ClickEvent点击回调:每次点击的基本数据回调接口
   */
  public void setHhyjOnClickDataListence(HhyjOnClickEventListence<Intent> eventListener){
    // Only the first registration is kept; later calls are ignored even if they pass a different
    // listener.
    if (HhyjChannelSDK.dataEventListener == null) {
      HhyjChannelSDK.dataEventListener = eventListener;
    }
  }

  /**
   * ClickEvent点击回调:每次点击的基本数据回调接口
   */
  public void setOnClickEventListence(HhyjOnClickEventListence<CallBackMark> eventListener){
    if (clickEventListener == null) {
      clickEventListener = eventListener;
    }
  }
}
