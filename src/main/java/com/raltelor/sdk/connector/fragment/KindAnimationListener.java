/*
 * Reacts to the category picker animation. At the start it hides the change-kind bar and makes the
 * root layout transparent and non-clickable. At the end it clears the animation from the picker
 * layout.
 */
package com.raltelor.sdk.connector.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

class KindAnimationListener implements Animation.AnimationListener {
  final HhyjMainGoodsFragment fragment;

  KindAnimationListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onAnimationStart(Animation animation) {
    fragment.changeKindLayout.setVisibility(View.GONE);
    fragment.kindRootLayout.setClickable(false);
    fragment.kindRootLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
  }

  @Override public void onAnimationEnd(Animation animation) {
    fragment.selectKindLayout.clearAnimation();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
