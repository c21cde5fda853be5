/*
 * Describes one lifecycle callback for ActivityCallbackManager: the activity, the lifecycle event,
 * a name, the action, and its threading and removal rules.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;

/**
 * 某个 Activity 到达某个生命周期时要执行的回调
 */
public interface ActivityCallback {

	/**
	 * Compared with Class.getName() of the running activity, so it must be the fully qualified
	 * class name.
	 */
	String getActivityName();

	String getCallbackName();

	ActivityCallbackType getActivityCallbackType();

	void call(Activity activity);

	/**
	 * 是否在后台线程执行
	 */
	boolean isBackground();

	/**
	 * Activity 销毁时是否移除
	 */
	boolean isRemoveOnDestory();
}
