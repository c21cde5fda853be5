/*
 * Home-button listener on the product detail screen that sets RESULT_OK, reports the HOME event
 * through the SDK callback and then finishes. The result is set before finish so the calling
 * screen receives it.
 */
package com.raltelor.sdk.connector.activity;

import android.app.Activity;
import android.view.View;

import com.raltelor.sdk.connector.listener.CallBackMark;

class ProductHomeClickListener implements View.OnClickListener {
    final HhyjChannelProductDetailActivity activity;

    ProductHomeClickListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.sdk.CallBackEvent(activity, CallBackMark.HOME);
        activity.finish();
    }
}
