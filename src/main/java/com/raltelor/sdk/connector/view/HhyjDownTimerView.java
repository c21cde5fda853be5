package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * 抢购倒计时：时、分、秒各两位，每秒减一直到归零
 */
public class HhyjDownTimerView extends LinearLayout implements Runnable {

    private TextView hourDecade;
    private TextView hourUnit;
    private TextView minDecade;
    private TextView minUnit;
    private TextView secDecade;
    private TextView secUnit;
    private int remainSeconds;
    private final Handler handler = new Handler();
    /**
     * Elapsed-realtime time of the last detach. 0 means not detached since the last start().
     */
    private long detachedAt;

    public HhyjDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.hhyj_view_countdowntimer);
    }

    protected HhyjDownTimerView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        inflate(context, layoutId, this);
        hourDecade = findViewById(R.id.hhyj_tv_hour_decade);
        hourUnit = findViewById(R.id.hhyj_tv_hour_unit);
        minDecade = findViewById(R.id.hhyj_tv_min_decade);
        minUnit = findViewById(R.id.hhyj_tv_min_unit);
        secDecade = findViewById(R.id.hhyj_tv_sec_decade);
        secUnit = findViewById(R.id.hhyj_tv_sec_unit);
    }

    /**
     * 设置倒计时的时分秒，超出范围时抛出RuntimeException
     */
    public void setTime(int hour, int min, int sec) {
        // Each part must be 0 to 59, so the longest time is 59:59:59.
        if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0) {
            throw new RuntimeException("Time format is error,please check out your code");
        }
        // For example, 1 h 2 min 3 s gives 3723 seconds.
        remainSeconds = hour * 3600 + min * 60 + sec;
        showTime();
    }

    public void start() {
        // Clearing detachedAt keeps a later attach from subtracting time again.
        detachedAt = 0;
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
    }

    /**
     * 离开窗口时停止计时，回到窗口时扣除离开的时间后继续
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detachedAt > 0) {
            // Whole seconds only, e.g. 5.4 s away removes 5. The result never goes below 0.
            remainSeconds = Math.max(0, remainSeconds - (int) ((SystemClock.elapsedRealtime() - detachedAt) / 1000));
            showTime();
            // Any earlier detach restarts ticking on reattach, even at 0, where run() then stops.
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(this);
        // Elapsed realtime keeps counting during deep sleep and ignores wall-clock changes.
        detachedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void run() {
        // Stops posting at 0, so the timer ends without a stop call.
        if (remainSeconds > 0) {
            remainSeconds--;
            showTime();
            handler.postDelayed(this, 1000);
        }
    }

    private void showTime() {
        // 3723 shows as 01:02:03.
        int hour = remainSeconds / 3600;
        int min = remainSeconds % 3600 / 60;
        int sec = remainSeconds % 60;
        hourDecade.setText(String.valueOf(hour / 10));
        hourUnit.setText(String.valueOf(hour % 10));
        minDecade.setText(String.valueOf(min / 10));
        minUnit.setText(String.valueOf(min % 10));
        secDecade.setText(String.valueOf(sec / 10));
        secUnit.setText(String.valueOf(sec % 10));
    }
}
