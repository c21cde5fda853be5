/*
 * Retries loading when clicked. If both loadingIcon and loadingContainer exist, it swaps the
 * failure layout for the loading layout and starts the animation; otherwise it only closes the
 * animation. In both cases it then calls setupViews.
 */
package com.zalratra.sdk.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final HhyjBaseFragment fragment;

    ReloadClickListener(HhyjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loadingIcon == null || fragment.loadingContainer == null) {
            fragment.closeAnimation();
        } else {
            fragment.loadFailLayout.setVisibility(View.GONE);
            fragment.loadingLayout.setVisibility(View.VISIBLE);
            fragment.loadingContainer.setVisibility(View.VISIBLE);
            fragment.startAnimation();
        }

        fragment.setupViews();
    }
}
