/*
 * Differs from HhyjDownTimerView here only by the small layout id it hands to the parent
 * constructor.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltelor.sdk.connector.R;

/**
 * 小号的抢购倒计时
 */
public class HhyjDownTimerViewSmall extends HhyjDownTimerView {

    public HhyjDownTimerViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.hhyj_view_countdowntimer_small);
    }
}
