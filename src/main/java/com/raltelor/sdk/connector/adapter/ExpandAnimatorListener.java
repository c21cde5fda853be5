/*
 * Brackets the expand animation of a row in ChannelListAdapter2: setRowAnimating is called with
 * true at the start and false at the end. At the end the layout params also go onto the root
 * layout, and the adapter's callback, if one is set, hears which position finished.
 */
package com.raltelor.sdk.connector.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

class ExpandAnimatorListener extends AnimatorListenerAdapter
{
    final ChannelListAdapter2 adapter;
    final int position;
    final MainGoodsViewHolder holder;
    final LinearLayout.LayoutParams params;
    /**
     * Position reported to the callback, kept apart from position, which is the value passed to
     * setRowAnimating.
     */
    final int listenerPosition;

    ExpandAnimatorListener(ChannelListAdapter2 adapter, int position, MainGoodsViewHolder holder, LinearLayout.LayoutParams params, int listenerPosition)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.params = params;
        this.listenerPosition = listenerPosition;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {

        adapter.setRowAnimating(position, false);
        super.onAnimationEnd(animation);
        holder.rootLayout.setLayoutParams(params);
        // With no callback set, the end of the animation goes unreported.
        if (adapter.callback != null)
        {
            adapter.callback.onItemAnimationEnd(listenerPosition);
        }

    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        adapter.setRowAnimating(position, true);
        super.onAnimationStart(animation);
    }
}
