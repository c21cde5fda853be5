/*
 * Sends message -3 to the fragment's loadHelper; WaitRebateHandler answers -3 by showing the
 * network error footer with a retry listener.
 */
package com.raltelor.sdk.connector.fragment;

class WaitRebateErrorRunnable implements Runnable {
    final HhyjWaitRebateFragment fragment;

    WaitRebateErrorRunnable(HhyjWaitRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.loadHelper.sendEmptyMessage(-3);
    }
}
