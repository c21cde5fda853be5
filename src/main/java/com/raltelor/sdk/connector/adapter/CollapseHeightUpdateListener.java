/*
 * Drives a row's height from a running ValueAnimator. On each frame the animated value is turned
 * into text, parsed by PriceFormatter.parsePrice and written into the held layout params, which
 * are then reapplied to the holder's root layout.
 */
package com.raltelor.sdk.connector.adapter;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.LinearLayout;

import com.raltelor.sdk.connector.utils.PriceFormatter;

class CollapseHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ChannelListAdapter2 adapter;
    final LinearLayout.LayoutParams params;
    final MainGoodsViewHolder holder;
    CollapseHeightUpdateListener(ChannelListAdapter2 adapter,LinearLayout.LayoutParams params, MainGoodsViewHolder holder)
    {
        this.adapter = adapter;
        this.params = params;
        this.holder = holder;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // Parsing goes through the value's string form, so an animated 120.8 becomes 120.8f here
        // and 120 after the int cast below.
        float animValue = PriceFormatter.parsePrice(valueAnimator.getAnimatedValue().toString().trim());
        Log.i("onUpdata--->", valueAnimator.getAnimatedValue() + "");
        Log.i("ll.height--->", params.height + "");
        Log.i("temp--->", animValue + "");
        params.height = (int) animValue;
        // setLayoutParams requests a fresh layout so the new height applies, and invalidate asks
        // for a redraw.
        holder.rootLayout.setLayoutParams(params);
        holder.rootLayout.invalidate();
    }
}
