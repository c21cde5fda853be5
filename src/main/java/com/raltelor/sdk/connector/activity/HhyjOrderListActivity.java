package com.raltelor.sdk.connector.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.fragment.HhyjOrderListFragment;
import com.raltelor.sdk.connector.view.HhyjTabLayout;
import com.raltelor.sdk.connector.view.PageChangeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的订单: 全部 / 待付款 / 待收货 / 已收货
 */
public class HhyjOrderListActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private ImageView shareButton;
    private ImageView homeButton;
    private TextView titleView;
    private TextView trackButton;
    private HhyjTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * tabTitles and fragmentClasses are indexed by tab position. They must keep the same length
     * and order. select_pos is an index into them.
     */
    String[] tabTitles = new String[]{"全部", "待付款", "待收货", "已收货"};
    Class[] fragmentClasses = new Class[]{HhyjOrderListFragment.class, HhyjOrderListFragment.class,
            HhyjOrderListFragment.class, HhyjOrderListFragment.class};
    Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private int selectPos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_order_list;
    }

    @Override
    protected void parseIntent() {
        // Missing extra means 0, the "全部" tab. Values 1 to 3 select the later tabs in tabTitles
        // order.
        selectPos = getIntent().getIntExtra("select_pos", 0);
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        homeButton = findViewById(R.id.hhyj_iv_back_home);
        titleView = findTextView(R.id.hhyj_tv_title);
        trackButton = findTextView(R.id.hhyj_tv_right_actionbar);
        shareButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("我的订单");
        trackButton.setVisibility(View.VISIBLE);
        trackButton.setText("跟踪订单");

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        OrderListPagerAdapter adapter = new OrderListPagerAdapter(this, getSupportFragmentManager());
        // A limit of 3 with 4 tabs keeps every page alive. Switching tabs does not recreate a
        // fragment and reload its orders.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new OrderListTabListener(this));
        // Called after the adapter is set and the tabs are wired. ViewPager ignores setCurrentItem
        // while it has no adapter, and the tab strip must already be listening to show the
        // selection.
        viewPager.setCurrentItem(selectPos);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new OrderListBackClickListener(this));
        trackButton.setOnClickListener(new OrderListTrackClickListener(this));
    }

    @Override
    protected void loadData() {
        // 订单由各个 Tab 的 HhyjOrderListFragment 加载
    }
}
