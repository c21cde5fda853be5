/*
 * Vertical LinearLayout that fills the width, wraps its height and inflates a given layout into
 * itself.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.LinearLayout;

/**
 * 列表头部：加载指定布局作为自身内容
 */
public class BannerContainerView extends LinearLayout {

    public BannerContainerView(Context context, @LayoutRes int layoutId) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The three-argument inflate attaches the inflated views to this container as its
        // children.
        inflate(context, layoutId, this);
    }
}
