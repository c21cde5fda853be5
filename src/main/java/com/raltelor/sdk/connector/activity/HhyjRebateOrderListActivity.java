package com.raltelor.sdk.connector.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.fragment.HhyjRebatedFragment;
import com.raltelor.sdk.connector.fragment.HhyjWaitRebateFragment;

/**
 * 返利订单: 待返 / 已返
 */
public class HhyjRebateOrderListActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private TextView titleView;
    /**
     * tabViews and tabLines are parallel arrays of length 2. Index 0 is "待返" and index 1 is "已返".
     */
    private TextView[] tabViews;
    private View[] tabLines;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_main_order_list;
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        findView(R.id.hhyj_iv_share).setVisibility(View.GONE);
        findView(R.id.hhyj_iv_back_home).setVisibility(View.GONE);
        titleView = findTextView(R.id.hhyj_tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("返利订单");
        tabViews = new TextView[]{findTextView(R.id.tv_wait_back_order), findTextView(R.id.tv_backed_order)};
        tabLines = new View[]{findView(R.id.hhyj_view_left), findView(R.id.hhyj_view_rignt)};
        // Called here, before any click, so the "待返" tab and its fragment show on first display.
        switchTab(0);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new RebateOrderListBackClickListener(this));
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new RebateOrderListTabClickListener(this, i));
        }
    }

    @Override
    protected void loadData() {
        // 订单由 Tab 的 Fragment 加载
    }

    /**
     * Each call, even on the tab already selected, builds a new fragment and replaces the old one,
     * so its orders load again. Position 0 gives the waiting fragment; any other value gives the
     * rebated one.
     */
    final void switchTab(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == position);
            tabLines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        Fragment fragment = position == 0 ? new HhyjWaitRebateFragment() : new HhyjRebatedFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.hhyj_ll_fragment, fragment).commit();
    }
}
