/*
 * GridLayoutManager subclass that only forwards the context and span count.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class GridLayoutManagerEx extends GridLayoutManager {

    public GridLayoutManagerEx(Context context, int spanCount) {
        super(context, spanCount);
    }
}
