package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.fragment.HhyjTrackAutoFragment;

/**
 * 返现跟踪: 自动跟踪 / 手动跟踪
 */
public class HhyjTrackAutoActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private TextView titleView;
    /**
     * tabViews and tabLines are parallel arrays indexed together by switchTab, so their lengths
     * must match.
     */
    private TextView[] tabViews;
    private View[] tabLines;
    private Fragment trackFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_autotrackorder;
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        findView(R.id.hhyj_iv_share).setVisibility(View.GONE);
        findView(R.id.hhyj_iv_back_home).setVisibility(View.GONE);
        titleView = findTextView(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("返现跟踪");
        tabViews = new TextView[]{findTextView(R.id.tv_title1), findTextView(R.id.tv_title2)};
        tabLines = new View[]{findView(R.id.hhyj_view_left), findView(R.id.hhyj_view_rignt)};
        // Creates the first fragment here; onActivityResult relies on trackFragment being
        // non-null.
        switchTab(0);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new TrackAutoBackClickListener(this));
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new TrackAutoTabClickListener(this, i));
        }
    }

    @Override
    protected void loadData() {
        // 订单由 HhyjTrackAutoFragment 加载
    }

    /**
     * @param position 0 自动跟踪, 1 手动跟踪
     */
    final void switchTab(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == position);
            // INVISIBLE rather than GONE keeps the line's space, so the tab row does not shift.
            tabLines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        // A new fragment replaces the old one on every switch, even for the current tab, so its
        // orders load again.
        trackFragment = HhyjTrackAutoFragment.newInstance(position);
        getSupportFragmentManager().beginTransaction().replace(R.id.hhyj_ll_fragment, trackFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 淘宝"我的订单"页返回: 交给自动跟踪的 Fragment 认领其中的订单
        trackFragment.onActivityResult(requestCode, resultCode, data);
    }
}
