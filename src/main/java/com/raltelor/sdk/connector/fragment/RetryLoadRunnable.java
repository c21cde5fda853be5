package com.raltelor.sdk.connector.fragment;

/**
 * Posts message -3 to the fragment's presenter so its handler runs the retry.
 */
class RetryLoadRunnable implements Runnable {
    final HhyjRebatedFragment fragment;

    RetryLoadRunnable(HhyjRebatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only queues the message. The load itself runs when the presenter handles it.
        this.fragment.presenter.sendEmptyMessage(-3);
    }
}
