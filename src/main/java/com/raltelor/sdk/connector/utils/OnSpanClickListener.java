/*
 * Callback that SelfTagSpan invokes when the tagged text is clicked.
 */
package com.raltelor.sdk.connector.utils;

public interface OnSpanClickListener {
    public void onTagClicked();
}
