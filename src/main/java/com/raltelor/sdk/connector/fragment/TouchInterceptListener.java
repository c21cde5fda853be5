/*
 * Consumes every touch on the view it is attached to by returning true, so the view's own touch
 * handling never runs.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.MotionEvent;
import android.view.View;

class TouchInterceptListener implements View.OnTouchListener {
  final HhyjMainGoodsFragment fragment;

  TouchInterceptListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
