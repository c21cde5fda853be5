/*
 * Span tag handler that copies the same fixed string as ServiceQqClickListener to the clipboard
 * when the tagged text is clicked.
 */
package com.raltelor.sdk.connector.activity;

import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.OnSpanClickListener;

class ServiceQqAction implements OnSpanClickListener {
    final HhyjServiceActivity activity;

    ServiceQqAction(HhyjServiceActivity hhyjServiceActivity) {
        this.activity = hhyjServiceActivity;
    }

    @Override
    public void onTagClicked() {
        AppHelper.copyToClipboard("100000001", this.activity.activity);
    }
}
