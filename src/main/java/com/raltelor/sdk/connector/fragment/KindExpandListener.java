/*
 * When the animation ends, makes kindRootLayout clickable, dims it with translucent black, and
 * clears the finished animation from selectKindLayout.
 */
package com.raltelor.sdk.connector.fragment;

import android.graphics.Color;
import android.view.animation.Animation;

class KindExpandListener implements Animation.AnimationListener {
  final HhyjMainGoodsFragment fragment;

  KindExpandListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    fragment.kindRootLayout.setClickable(true);
    // Alpha 100 of 255 gives roughly 39 percent black over the content behind.
    fragment.kindRootLayout.setBackgroundColor(Color.argb(100, 0, 0, 0));
    fragment.selectKindLayout.clearAnimation();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
