/*
 * A LinearLayoutManager built from a context alone, so it lays items out vertically and not
 * reversed.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LinearLayoutManagerCompat extends LinearLayoutManager {

    public LinearLayoutManagerCompat(Context context) {
        super(context);
    }
}
