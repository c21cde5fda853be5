/*
 * Gives press feedback on category titles that are not selected. The text turns white on touch
 * down or up and goes back to gray on other actions such as cancel. Selected titles are left
 * alone.
 */
package com.raltelor.sdk.connector.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class CateTouchListener implements View.OnTouchListener {

    final CateListAdapter adapter;

    CateTouchListener(CateListAdapter listAdapter) {
        adapter = listAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(!view.isSelected()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setPressed(true);
                    ((TextView) view).setTextColor(adapter.context.getResources().getColor(R.color.hhyj_white));
                    break;
                case MotionEvent.ACTION_UP:
                    ((TextView) view).setTextColor(adapter.context.getResources().getColor(R.color.hhyj_white));
                    view.setPressed(true);
                    break;
                // Move keeps whatever color the down event set.
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    ((TextView) view).setTextColor(adapter.context.getResources().getColor(R.color.gray_333));
                    break;
            }
        }

        // Returning false leaves the event unconsumed, so the view still handles it and its click
        // listener fires.
        return false;
    }
}
