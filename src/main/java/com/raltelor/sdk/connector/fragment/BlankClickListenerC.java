/*
 * Click listener holding a fragment reference whose onClick leaves every view and field unchanged.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class BlankClickListenerC implements View.OnClickListener{
    BlankClickListenerC(HhyjBaseFragment fragment){
        this.fragment=fragment;
    }

    final HhyjBaseFragment fragment;

    @Override
    public void onClick(View view) {

    }
}
