/*
 * Completes the collapse of the kind selector. When the shrink animation starts, it hides the
 * shaded container and makes the root layout transparent and non-clickable. When the animation
 * ends, it clears the animation from the selector layout so the next setAnimation starts fresh.
 */
package com.zalratra.sdk.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

class KindAnimationListener implements Animation.AnimationListener {
    final HhyjTypeGoodsListFragment fragment;

    KindAnimationListener(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.changeKindLayout.setVisibility(View.GONE);
        fragment.kindRootLayout.setClickable(false);
        fragment.kindRootLayout.setBackgroundColor(Color.argb(0x00, 0, 0, 0));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.selectKindLayout.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
