/*
 * Marks the coupon list fragment's load as successful each time it runs.
 */
package com.raltelor.sdk.connector.fragment;

class CouponRefreshRunnable implements Runnable {
  final HhyjCouponListFragment fragment;

  CouponRefreshRunnable(HhyjCouponListFragment ref) {
    fragment = ref;
  }

  @Override public void run() {
    fragment.showLoadResult(true);
  }
}
