/*
 * Back button handler for the register screen that forwards each click to the activity's
 * onBackPressed, the same as the system back key.
 */
package com.raltelor.sdk.connector.activity;

import android.view.View;

/**
 * 返回按钮
 */
class RegisterBackClickListener implements View.OnClickListener {

    final HhyjRegisterActivity registerActivity;

    RegisterBackClickListener(HhyjRegisterActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.onBackPressed();
    }
}
