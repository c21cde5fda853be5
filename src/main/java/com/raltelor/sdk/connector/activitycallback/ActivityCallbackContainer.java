/*
 * Wraps one ActivityCallback and computes its lookup key once, so the key stays fixed for the
 * container's life; every other method delegates straight to the wrapped callback.
 */
package com.raltelor.sdk.connector.activitycallback;

import android.app.Activity;

import com.raltelor.sdk.connector.utils.Assertions;

public class ActivityCallbackContainer {

  private ActivityCallback callback;
  private String hashKey;

  public ActivityCallbackContainer(ActivityCallback activityCallback) {
    callback = activityCallback;
    // The key is built from the activity name, callback name and type; a null callback fails here
    // with a NullPointerException.
    hashKey = ActivityCallbackManager.getHashKey(callback.getActivityName(), callback.getCallbackName(), callback.getActivityCallbackType());
  }

  public void call(Activity activity) {
    Assertions.checkNotNull(callback);
    callback.call(activity);
  }

  public ActivityCallbackType getActivityCallbackType() {
    return callback.getActivityCallbackType();
  }

  public String getActivityName() {
    return callback.getActivityName();
  }

  public String getHashKey() {
    return hashKey;
  }

  public boolean isBackground() {
    return callback.isBackground();
  }

  public boolean isRemoveOnDestory() {
    return callback.isRemoveOnDestory();
  }
}
