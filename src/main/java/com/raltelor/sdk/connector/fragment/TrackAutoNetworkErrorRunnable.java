package com.raltelor.sdk.connector.fragment;

/**
 * Posts message -3 to the fragment's handler, e.g. after a delay, when the network fails.
 */
class TrackAutoNetworkErrorRunnable implements Runnable {
    final HhyjTrackAutoFragment fragment;

    TrackAutoNetworkErrorRunnable(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.handler.sendEmptyMessage(-3);
    }
}
