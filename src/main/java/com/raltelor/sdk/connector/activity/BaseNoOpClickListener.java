/*
 * Click listener that ignores every click. The stored activity reference is never used.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

class BaseNoOpClickListener implements View.OnClickListener {
    final HhyjBaseActivity activity;

    BaseNoOpClickListener(HhyjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
