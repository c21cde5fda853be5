/*
 * Non-cancelable dialog whose constructor sets the jump-to-Taobao layout, so the setters can find
 * their TextViews right away.
 */
package com.raltelor.sdk.connector.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * 跳转淘宝前的中间页：提示语、价格和返利
 */
public class ProgressHudDialog extends Dialog {

    public ProgressHudDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.hhyj_dialog_jump_taobao);
        // Neither the back key nor an outside tap closes it; code must call dismiss().
        setCancelable(false);
    }

    public void setPrompt(String prompt) {
        ((TextView) findViewById(R.id.hhyj_tv_content)).setText(prompt);
    }

    public void setPrice(String price) {
        ((TextView) findViewById(R.id.tv_current_price)).setText(price);
    }

    public void setRebate(String rebate) {
        ((TextView) findViewById(R.id.tv_rebate_price)).setText(rebate);
    }
}
