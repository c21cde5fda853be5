/*
 * Ignores every click; attaching it makes a view take clicks without doing anything.
 */
package com.zalratra.sdk.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final HhyjBaseFragment fragment;

    EmptyClickListener(HhyjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
