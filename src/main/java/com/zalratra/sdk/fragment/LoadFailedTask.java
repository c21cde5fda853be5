/*
 * Shows the failed-load state of the given base fragment each time it runs.
 */
package com.zalratra.sdk.fragment;

class LoadFailedTask implements Runnable {
    final HhyjBaseFragment fragment;

    LoadFailedTask(HhyjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadResult(false);
    }
}
