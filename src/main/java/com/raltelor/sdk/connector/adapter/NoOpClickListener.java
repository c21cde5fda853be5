/*
 * Click handler with an empty body, attached so that a view takes taps without acting on them.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener
{
    final GoodsAdapter2 adapter;

    NoOpClickListener(GoodsAdapter2 adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {

    }
}
