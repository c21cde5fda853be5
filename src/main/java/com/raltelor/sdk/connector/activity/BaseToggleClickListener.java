/*
 * Retry handler for the base activity. It hides the failure view, shows the loading views and
 * animation, and then checks the network again.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class BaseToggleClickListener implements View.OnClickListener {
    final HhyjBaseActivity activity;

    BaseToggleClickListener(HhyjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without both the loading icon and the loading view there is nothing to animate, so the
        // animation is stopped instead.
        if (this.activity.loadingIcon == null || this.activity.loadingView == null) {
            this.activity.stopLoadingAnimation();
        } else {
            this.activity.loadFailView.setVisibility(View.GONE);
            this.activity.loadingContainer.setVisibility(View.VISIBLE);
            this.activity.loadingView.setVisibility(View.VISIBLE);
            this.activity.startLoadingAnimation();
        }
        // Runs in both branches.
        this.activity.checkNetwork();
    }
}
