/*
 * Shows the coupon list on its own FragmentActivity rather than the shared base activity. onCreate
 * inflates the layout and leaves only the back button and title visible. It sizes a placeholder
 * view to the system status bar height in the main color, attaches click listeners, then adds the
 * coupon list fragment into ll_content.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.fragment.HhyjCouponListFragment;
import com.raltelor.sdk.connector.utils.StatusBarUtils;

public class HhyjCouponActivity extends FragmentActivity {
    private RelativeLayout actionBar;

    private ImageView backButton;

    private ImageView shareButton;

    private ImageView homeButton;

    private TextView titleView;

    private TextView rightTitle;

    private View statusBarView;

    private HhyjCouponListFragment couponFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("MainActivity", "-----onCreate----->");
        setContentView(R.layout.hhyj_activity_coupon);

        actionBar = findViewById(R.id.hhyj_rl_actionBar);
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        homeButton = findViewById(R.id.hhyj_iv_back_home);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        rightTitle = findViewById(R.id.hhyj_tv_right_actionbar);
        // This view is set GONE a few lines down, so it ends hidden and its click listener cannot
        // fire.
        rightTitle.setVisibility(View.VISIBLE);
        titleView.setText("店铺红包");
        shareButton.setVisibility(View.GONE);
        rightTitle.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);

        statusBarView =  findViewById(R.id.hhyj_statusbar_view);
        // The measured height becomes the fixed height of the placeholder. LinearLayout params
        // mean the placeholder's parent is expected to be a LinearLayout.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusBarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBarView.setBackgroundColor(getResources().getColor(R.color.mainColor));
        statusBarView.setLayoutParams(statusBarLayoutParams);

        // Each listener receives this activity.
        backButton.setOnClickListener(new CouponBackClickListener(HhyjCouponActivity.this));

        shareButton.setOnClickListener(new CouponShareClickListener(HhyjCouponActivity.this));

        rightTitle.setOnClickListener(new CouponUseClickListener(HhyjCouponActivity.this));

        homeButton.setOnClickListener(new CouponNavBackListener(HhyjCouponActivity.this));

        // The fragment is added last, after the content view and action bar are in place.
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment(){
        // commit() throws if state was already saved, so this relies on being called from
        // onCreate. Each call adds a new fragment instance to ll_content.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        couponFragment = (HhyjCouponListFragment)HhyjCouponListFragment.newInstance();
        fragmentTransaction.add(R.id.ll_content,couponFragment).commit();
    }

}
