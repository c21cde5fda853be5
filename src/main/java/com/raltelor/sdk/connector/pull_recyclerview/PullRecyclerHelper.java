/*
 * Attaches a header view to a RecyclerView's PullRecyclerAdapter, so the adapter must be set
 * before either method is called.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给包装了PullRecyclerAdapter的列表挂载头部布局
 */
public class PullRecyclerHelper {

    public static void setupWithHeader(RecyclerView recyclerView, View header) {
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        // The adapter is read at call time, so no adapter yet, any other adapter type or a null
        // header adds nothing.
        if (outerAdapter instanceof PullRecyclerAdapter && header != null) {
            ((PullRecyclerAdapter) outerAdapter).addHeaderView(header);
        }
    }

    /**
     * 不带头部的列表
     */
    public static void setup(RecyclerView recyclerView) {
        // With a null header this call adds nothing.
        setupWithHeader(recyclerView, null);
    }
}
