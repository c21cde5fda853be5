/*
 * Click listener on the channel list that opens the in-app web view on the rebate rules page,
 * passing the title 返现规则 ("rebate rules") and a fixed page address as extras.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

class RebateRuleClickListener implements View.OnClickListener {
    final HhyjChannelListActivity activity;

    RebateRuleClickListener(HhyjChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HhyjWebViewActivity.class);
        intent.putExtra("title", "返现规则");
        intent.putExtra("url", "http://static-assets.example/html-resource/rebate-rule.html");
        activity.startActivity(intent);
    }
}
