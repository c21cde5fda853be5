/*
 * Holds process-wide facts about the host app and device in one eagerly built singleton, filled
 * when setApplication receives the Application: package info, the application id from manifest
 * meta-data, screen density, a device id and the debuggable flag. The static helpers look up the
 * app's own package through PackageManager and turn a missing package into IllegalStateException.
 * The instance getters return whatever setApplication stored, so the package-based getters and
 * getUserAgent depend on that call having run first.
 */
package com.raltelor.sdk.connector.core;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.raltelor.sdk.connector.utils.Assertions;
import com.raltelor.sdk.connector.utils.Logger;

import java.util.Locale;

public class SdkEnvironment extends BaseComponent {

    private static final SdkEnvironment instance = new SdkEnvironment();
    private PackageInfo packageInfo;
    private String applicationId;
    private float density;
    private String deviceId;
    private boolean debug = false;

    private SdkEnvironment() {
    }

    /**
     * Looks up the calling app's own ApplicationInfo. NameNotFoundException cannot be handled
     * usefully here, so it becomes an unchecked IllegalStateException.
     */
    public static ApplicationInfo getApplicationInfo(Context context, int flags) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Couldn't retrieve own package info.");
        }
    }

    public static SdkEnvironment getInstance() {
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getMetaData(String key, Context context) {
        // Returns the string stored under key in the manifest meta-data, or "" when the app has no
        // meta-data bundle or the key is absent.
        Bundle metaData = getApplicationInfo(context, PackageManager.GET_META_DATA).metaData;
        if (metaData != null)
            return metaData.getString(key, "");
        return "";
    }

    public static PackageInfo getPackageInfo(Context context, int flags) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Couldn't retrieve own package info.");
        }
    }

    public String getSdkVersion() {
        return "3.0.0";
    }

    public int getPlatformId() {
        return 1;
    }

    /**
     * validate() asserts that an Application was set. Example: SDK 3.0.0, platform 1, density 2.75
     * and locale zh_CN give a string starting "com.deeplink.sdk/3.0.0-1 (Android " and ending
     * "Scale/2.8; zh-CN)", because %.1f rounds the density to one decimal place.
     */
    public String getUserAgent() {
        validate();
        Locale locale = Locale.getDefault();
        return String.format("com.deeplink.sdk/%s-%d (Android %s; %s %s; %s/%s-%d; %s%s-%s)", getSdkVersion(), getPlatformId(),
                getAndroidVersion(), getManufacturer(), getModel(), getPackageName(), getVersionName(),
                getVersionCode(), String.format("Scale/%.1f; ", getDensity()), locale.getLanguage(), locale.getCountry());
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * Reads the packageInfo filled in by setApplication. Before that call it is null, so this
     * getter and the two below throw NullPointerException.
     */
    public String getPackageName() {
        return this.packageInfo.packageName;
    }

    public String getVersionName() {
        return this.packageInfo.versionName;
    }

    public int getVersionCode() {
        return this.packageInfo.versionCode;
    }

    /**
     * getMetaData returns "" for a missing entry, so an app without the application id meta-data
     * fails this check instead of getting null back.
     */
    public String getApplicationId() {
        Assertions.checkNotEmpty(this.applicationId);
        return this.applicationId;
    }

    public float getDensity() {
        return this.density;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean isDebug() {
        return this.debug;
    }

    @Override
    public void setApplication(Application application) {
        // The base call keeps only the first Application, but every field below is recomputed from
        // the argument on each call.
        super.setApplication(application);
        this.packageInfo = getPackageInfo(application, 0);
        this.applicationId = getMetaData("com.raltelor.applicationid", application);
        this.density = application.getResources().getDisplayMetrics().density;
        try {
            // deviceId stays null when this read is refused, and events built later then carry a
            // null phone id.
            this.deviceId = ((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            // Android 10 起应用不能读取 IMEI
            Logger.logException(e);
        }
        try {
            // debug mirrors FLAG_DEBUGGABLE of the app's own package. If the lookup fails, the
            // previous value (false by default) is kept.
            if ((application.getPackageManager().getApplicationInfo(getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                this.debug = true;
            } else {
                this.debug = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
    }
}
