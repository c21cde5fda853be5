/*
 * Lifecycle events a callback can target, one per ActivityLifecycleCallbacks method.
 */
package com.raltelor.sdk.connector.activitycallback;

public enum ActivityCallbackType
{
	onCreated, onStarted, onResumed, onPaused, onStopped, onSaveInstanceState, onDestroyed
}
