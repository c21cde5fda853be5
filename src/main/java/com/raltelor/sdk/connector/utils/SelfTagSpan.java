/*
 * Clickable span created by SelfTagHandler. A click is forwarded to the handler's clickListener,
 * and drawing switches off the default underline.
 */
package com.raltelor.sdk.connector.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class SelfTagSpan extends ClickableSpan implements View.OnClickListener {
    final SelfTagHandler owner;

    SelfTagSpan(SelfTagHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it may be set after parsing but must be non-null
        // before any click.
        owner.clickListener.onTagClicked();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
