/*
 * Of the four animation events, only the end event has an effect: it hides includePromationView
 * with GONE, so the view no longer takes layout space.
 */
package com.raltelor.sdk.connector.fragment;

import android.animation.Animator;
import android.view.View;

class TrackOrderAnimatorListener implements Animator.AnimatorListener {
    final HhyjTrackOrderFragment fragment;

    TrackOrderAnimatorListener(HhyjTrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fragment.includePromationView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
