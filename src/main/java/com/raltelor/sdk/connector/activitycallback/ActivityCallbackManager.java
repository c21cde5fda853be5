/*
 * Keeps lifecycle callbacks in one process-wide registry keyed by activity name, callback name and
 * lifecycle type, and runs the matching ones when onActivityAction reports an event. Matching
 * happens under the instance lock. The calls run afterwards, in registration order, either on the
 * caller's thread or queued on one shared background thread.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按 Activity 名与生命周期分发 ActivityCallback
 */
public class ActivityCallbackManager {
	private static final ActivityCallbackManager instance = new ActivityCallbackManager();

	private final Map<String, ActivityCallbackContainer> containers = new LinkedHashMap<String, ActivityCallbackContainer>();
	private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

	private ActivityCallbackManager() {
	}

	public static ActivityCallbackManager getInstance() {
		return instance;
	}

	/**
	 * Joins the three parts with '#', so the same activity, name and type always give the same
	 * key.
	 */
	public static String getHashKey(String activityName, String callbackName, ActivityCallbackType type) {
		return activityName + "#" + callbackName + "#" + type;
	}

	public synchronized void addActivityCallback(ActivityCallback callback) {
		ActivityCallbackContainer container = new ActivityCallbackContainer(callback);
		// A callback with an existing key replaces the old one, and LinkedHashMap keeps the old
		// entry's place in the dispatch order.
		containers.put(container.getHashKey(), container);
	}

	public void onActivityAction(final Activity activity, ActivityCallbackType type) {
		String activityName = activity.getClass().getName();
		List<ActivityCallbackContainer> matched = new ArrayList<ActivityCallbackContainer>();
		// Only the selection is locked. Callbacks run after the lock is released, so a callback
		// may register others without blocking or disturbing this iteration.
		synchronized (this) {
			Iterator<ActivityCallbackContainer> iterator = containers.values().iterator();
			while (iterator.hasNext()) {
				ActivityCallbackContainer container = iterator.next();
				if (!activityName.equals(container.getActivityName())) {
					continue;
				}
				if (container.getActivityCallbackType() == type) {
					matched.add(container);
				}
				// On destroy, every container for this activity that asks for removal is dropped,
				// whatever lifecycle type it was registered for; matched ones still run this time.
				if (type == ActivityCallbackType.onDestroyed && container.isRemoveOnDestory()) {
					iterator.remove();
				}
			}
		}
		for (final ActivityCallbackContainer container : matched) {
			if (container.isBackground()) {
				// The background executor has a single thread, so background callbacks run one
				// after another in submission order.
				backgroundExecutor.execute(new Runnable() {
					@Override
					public void run() {
						container.call(activity);
					}
				});
			} else {
				container.call(activity);
			}
		}
	}
}
