/*
 * Callback that hands a single string to its receiver.
 */
package com.raltelor.sdk.connector.fragment;

public interface StringCallback {
  void onString(String content);
}
