/*
 * Header and footer positions take spanSize columns and every other item takes one; with spanSize
 * 3 on a three-column grid, items sit three per row under a full-width header.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.support.v7.widget.GridLayoutManager;

/**
 * 网格列表中头部和底部占满一行
 */
public class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private PullRecyclerAdapter adapter;
    private int spanSize;

    public AdapterSpanSizeLookup(PullRecyclerAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) || adapter.isFooter(position) ? spanSize : 1;
    }
}
