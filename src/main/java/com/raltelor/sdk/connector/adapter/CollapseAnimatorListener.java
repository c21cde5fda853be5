/*
 * Finishes the collapse of a row in ChannelListAdapter2: it calls setRowAnimating with true when
 * the animation starts and false when it ends. At the end it also hides the holder's downView and
 * reapplies the held layout params to the root layout.
 */
package com.raltelor.sdk.connector.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

class CollapseAnimatorListener extends AnimatorListenerAdapter
{
    final ChannelListAdapter2 adapter;
    final int position;
    final MainGoodsViewHolder holder;
    final LinearLayout.LayoutParams params;

    CollapseAnimatorListener(ChannelListAdapter2 adapter, int position, MainGoodsViewHolder holder,
                             LinearLayout.LayoutParams params)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.params = params;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        adapter.setRowAnimating(position, false);
        super.onAnimationEnd(animation);
        holder.downView.setVisibility(View.GONE);
        // Reapplying params after hiding downView commits whatever height they hold once the
        // animation is over.
        holder.rootLayout.setLayoutParams(params);

    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        adapter.setRowAnimating(position, true);
        super.onAnimationStart(animation);

    }
}
