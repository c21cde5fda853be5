/*
 * Reacts to an animation on the fragment's kind panel by reaching into its package-visible fields.
 * When the animation starts, the root layout becomes clickable and dimmed; when it ends, the
 * animation is cleared from the selection layout.
 */
package com.zalratra.sdk.fragment;

import android.graphics.Color;
import android.view.animation.Animation;

class KindExpandAnimationListener implements Animation.AnimationListener {
    final HhyjTypeGoodsListFragment fragment;

    KindExpandAnimationListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.kindRootLayout.setClickable(true);
        // Alpha 0x66 is 102 of 255, so the background is black at about 40% opacity.
        fragment.kindRootLayout.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.selectKindLayout.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
