/*
 * When run, calls showLoadResult with false on the fragment, the same call the data callbacks make
 * when no usable response arrives.
 */
package com.raltelor.sdk.connector.fragment;

class RefreshRunnable implements Runnable {
  RefreshRunnable(HhyjBaseFragment fragment) {
    this.fragment=fragment;
  }
  final HhyjBaseFragment fragment;

  @Override
  public void run() {
    this.fragment.showLoadResult(false);
  }
}
