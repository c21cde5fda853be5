package com.raltelor.sdk.connector.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.fragment.HhyjTrackOrderFragment;

/**
 * 订单跟踪
 */
public class HhyjTrackOrderActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_track_order;
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        findView(R.id.hhyj_iv_share).setVisibility(View.GONE);
        findView(R.id.hhyj_iv_back_home).setVisibility(View.GONE);
        titleView = findTextView(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("订单跟踪");
        // add, not replace: this runs once from initViews, and a second call would stack another
        // fragment in the container.
        getSupportFragmentManager().beginTransaction().add(R.id.hhyj_ll_fragment, new HhyjTrackOrderFragment()).commit();
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new TrackOrderBackClickListener(this));
    }

    @Override
    protected void loadData() {
        // 订单由 HhyjTrackOrderFragment 加载
    }
}
