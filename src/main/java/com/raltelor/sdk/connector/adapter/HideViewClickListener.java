/*
 * Hides a view on click. The clicked view's tag must hold another View, and that View is set to
 * GONE.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final HhyjRenLingSuccessListAdapter adapter;

    HideViewClickListener(final HhyjRenLingSuccessListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        ((View)v.getTag()).setVisibility(View.GONE);
    }
}
