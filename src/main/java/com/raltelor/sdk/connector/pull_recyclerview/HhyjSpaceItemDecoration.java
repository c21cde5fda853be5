/*
 * Adds space pixels to the right of every item in HORIZONTAL mode and below every item otherwise,
 * the last item included; space 10 gives a 10px gap after each item.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目之间的间距
 */
public class HhyjSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Type type;
    private int space;

    public HhyjSpaceItemDecoration(Type type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == Type.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }

    public enum Type {
        HORIZONTAL, VERTICAL
    }
}
