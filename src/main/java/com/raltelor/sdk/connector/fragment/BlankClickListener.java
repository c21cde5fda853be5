/*
 * Click listener that holds a fragment reference; its onClick ignores the click and changes
 * nothing.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class BlankClickListener implements View.OnClickListener{
    BlankClickListener(HhyjBaseFragment fragment){
        this.fragment=fragment;
    }

    final HhyjBaseFragment fragment;

    @Override
    public void onClick(View view) {

    }
}
