/*
 * Finishes the host activity of the given base fragment whenever the attached view is clicked.
 */
package com.zalratra.sdk.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final HhyjBaseFragment fragment;

    FinishClickListener(HhyjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.finish();
    }
}
