/*
 * Blocks taps on a record's status text while its content animation runs. Clickability is turned
 * off at start and restored on both end and cancel, so an interrupted animation does not leave the
 * text unclickable. Repeats change nothing.
 */
package com.raltelor.sdk.connector.adapter;

import android.animation.Animator;

class WithdrawContentAnimatorListener implements Animator.AnimatorListener {
    final WithdrawRecordAdapter adapter;
    final WithdrawRecordViewHolder holder;

    WithdrawContentAnimatorListener(WithdrawRecordAdapter adapter, WithdrawRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.statusText.setClickable(false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        holder.statusText.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.statusText.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
