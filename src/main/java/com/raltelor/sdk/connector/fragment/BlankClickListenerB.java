/*
 * Click listener that keeps the fragment it was given; its onClick body is empty, so clicks have
 * no effect.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class BlankClickListenerB implements View.OnClickListener {
    BlankClickListenerB(HhyjBaseFragment fragment){
        this.fragment=fragment;
    }

    final HhyjBaseFragment fragment;

    @Override
    public void onClick(View view) {

    }
}
