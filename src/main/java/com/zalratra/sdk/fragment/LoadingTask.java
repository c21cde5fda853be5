package com.zalratra.sdk.fragment;

class LoadingTask implements Runnable {
    final HhyjBaseFragment fragment;

    LoadingTask(HhyjBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoadResult(false);
    }
}
