/*
 * Adds nothing to ScrollView; HhyjDragLayout takes over the downward drag once this view cannot
 * scroll up.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情第二页的滚动视图，滚到顶部后由HhyjDragLayout接管下拉
 */
public class HhyjDragTopScrollView extends ScrollView {

    public HhyjDragTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
