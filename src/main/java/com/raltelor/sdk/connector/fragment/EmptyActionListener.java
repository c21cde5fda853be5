/*
 * Dialog action callback whose only step reads the fragment's openDetail flag; neither value of
 * the flag leads to any further call.
 */
package com.raltelor.sdk.connector.fragment;

import com.raltelor.sdk.connector.view.DialogActionListener;

class EmptyActionListener implements DialogActionListener {
    final HhyjBaseChannelListViewFragment fragment;

    EmptyActionListener(HhyjBaseChannelListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (this.fragment.openDetail) {
            // 当前不做处理
        }
    }
}
