/*
 * Click handler that launches another HhyjRegisterActivity with the RegisterType extra set to 13.
 * It uses startActivityForResult with the same value 13 as the request code.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;

import com.raltelor.sdk.connector.utils.HhyjDefines.SkipEvent;

class OpenRegister13ClickListener implements View.OnClickListener {
    final HhyjRegisterActivity registerActivity;

    OpenRegister13ClickListener(HhyjRegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.registerActivity, HhyjRegisterActivity.class);
        intent.putExtra(SkipEvent.RegisterType.getValue(), 13);
        this.registerActivity.startActivityForResult(intent, 13);
    }
}
