/*
 * Singleton that, once started, forwards each activity lifecycle event from the Application to
 * ActivityCallbackManager with the matching ActivityCallbackType. It also tracks foreground state.
 * A resume sets the flag at once, while a pause clears it only after a 500 ms delay that the next
 * resume cancels, so switching activities within that window does not count as backgrounding. The
 * last resumed activity is kept for getLastForegroundedActivity. The synchronized methods and the
 * delayed runnable share the instance monitor.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raltelor.sdk.connector.core.BaseComponent;

import java.lang.ref.WeakReference;

@TargetApi(14)
public class ApplicationHooks extends BaseComponent {
	private static final ApplicationHooks instance = new ApplicationHooks();
	private static final String TAG = "ApplicationHooks";
	private static final long ON_BACKGROUND_REPORT_DELAY_MILLIS = 500L;

	private ApplicationHooks() {
	}

	public static ApplicationHooks getInstance() {
		return instance;
	}

	boolean inForeground = false;
	private boolean started = false;
	/**
	 * Bound to the main looper, so the delayed runnable always runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable BACKGROUND_RUNNABLE = new Runnable(){
		public void run() {
			synchronized (ApplicationHooks.this){
				inForeground = false;
			}
		}
	};

	private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityStarted(Activity activity) {
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onStarted);
		}

		@Override
		public void onActivityStopped(Activity activity) {
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onStopped);
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onSaveInstanceState);
		}

		@Override
		public void onActivityResumed(Activity activity) {
			handleForeground();
			// A weak reference, so recording the top activity does not keep it from being
			// collected after it finishes.
			lastTopActivity = new WeakReference<Activity>(activity);
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onResumed);
		}

		@Override
		public void onActivityPaused(Activity activity) {
			handleBackground();
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onPaused);
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Cleared only when the destroyed activity is the one recorded; destroying an older
			// activity keeps the current top.
			if (lastTopActivity != null && lastTopActivity.get() == activity) {
				lastTopActivity = null;
			}
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onDestroyed);
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			ActivityCallbackManager.getInstance().onActivityAction(activity, ActivityCallbackType.onCreated);
		}
	};
	WeakReference<Activity> lastTopActivity;

	final synchronized void handleBackground() {
		Log.i(TAG, "Activity backgrounded.");
		if (inForeground) {
			// Any earlier pending runnable is removed first, so only one delayed flip is queued;
			// when not in the foreground, nothing is posted.
			handler.removeCallbacks(BACKGROUND_RUNNABLE);
			handler.postDelayed(BACKGROUND_RUNNABLE,
					ON_BACKGROUND_REPORT_DELAY_MILLIS);
		}
	}

	final synchronized void handleForeground() {
		Log.i(TAG, "Activity foregrounded.");
		handler.removeCallbacks(BACKGROUND_RUNNABLE);
		if (!inForeground) {
			inForeground = true;
		}
	}

	public Activity getLastForegroundedActivity() {
		return lastTopActivity == null?null:lastTopActivity.get();
	}

	public synchronized void start() {
		// The started flag turns repeated start or stop calls into no-ops, so the callbacks are
		// registered at most once.
		if (!started) {
			started = true;
			this.application.registerActivityLifecycleCallbacks(this.mCallbacks);
		}
	}

	public synchronized void stop() {
		if (started) {
			started = false;
			this.application.unregisterActivityLifecycleCallbacks(this.mCallbacks);
		}
	}
}
