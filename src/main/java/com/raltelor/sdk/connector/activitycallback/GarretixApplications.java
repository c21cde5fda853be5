/*
 * Entry point that hands the application to ApplicationHooks and then starts it; the application
 * is set before start is called.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Application;

/**
 * 注册 Activity 生命周期回调
 */
public class GarretixApplications {

	public static void initActivityCallbacks(Application application) {
		ApplicationHooks.getInstance().setApplication(application);
		ApplicationHooks.getInstance().start();
	}
}
