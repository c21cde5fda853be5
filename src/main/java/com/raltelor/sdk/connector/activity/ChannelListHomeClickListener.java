package com.raltelor.sdk.connector.activity;

import android.app.Activity;
import android.view.View;

import com.raltelor.sdk.connector.listener.CallBackMark;

class ChannelListHomeClickListener implements View.OnClickListener {
    final HhyjChannelListActivity activity;

    ChannelListHomeClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish() so the caller's onActivityResult gets RESULT_OK. The
        // host hears HOME before this screen closes.
        activity.setResult(Activity.RESULT_OK);
        activity.sdk.CallBackEvent(activity, CallBackMark.HOME);
        activity.finish();
    }
}
