/*
 * Shows the user's bill list in a pull-to-refresh recycler view under a fixed title header.
 * initViews binds the header views and then calls initRecyclerView, which fills a BillAdapter from
 * DataFactory at once, wraps it in a PullRecyclerAdapter for the recycler, and attaches refresh
 * and scroll listeners. Because this happens inside initViews, the list is already populated
 * before the base class calls loadData. loadData then schedules a refresh task that runs one
 * second later.
 */
package com.raltelor.sdk.connector.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.BillAdapter;
import com.raltelor.sdk.connector.entity.DataFactory;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;

public class HhyjBillListActivity extends HhyjBaseActivity {
    BillAdapter adapter = null;
    HhyjPullRecyclerView recyclerView;
    private ImageView backButton;
    private ImageView backHomeButton;
    private ImageView shareButton;
    private TextView titleView;
    private RelativeLayout actionBar;
    LinearLayout titleLayout;
    TextView titleText;
    private PullRecyclerAdapter wrapperAdapter = null;

    int selectedIndex = -1;
    boolean dataLoaded = false;

    private void initRecyclerView() {
        adapter = new BillAdapter(activity);
        // The list starts with bills taken from DataFactory at setup, before any delayed refresh.
        adapter.addItems(DataFactory.getHhyjBillEntity().getData().getBill_list());
        // The recycler gets this wrapper, not the BillAdapter itself, so change notifications go
        // through the wrapper.
        wrapperAdapter = new PullRecyclerAdapter(activity, adapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLoadingListener(new BillListRefreshListener(this));
        refreshList();

        // The scroll listener receives the same layout manager the recycler uses.
        recyclerView.setOnScrollListener(new BillListScrollListener(this, linearLayoutManager));
    }

    private void refreshList(){
        // Notifies the wrapper, because that is the adapter the recycler view holds.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        actionBar = findViewById(R.id.hhyj_rl_actionBar);
        backButton = findViewById(R.id.hhyj_iv_back);
        shareButton = findViewById(R.id.hhyj_iv_share);
        backHomeButton = findViewById(R.id.hhyj_iv_back_home);
        backHomeButton.setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setText("我的账单");
        titleView.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.pull_recyclerview);
        titleLayout = findViewById(R.id.title_layout);
        titleLayout.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.title);

        // Runs inside initViews, so recyclerView must already be bound by the line above.
        initRecyclerView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_pull_recycler;
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new BillListBackClickListener(this));
    }

    @Override
    protected void loadData() {
        // Created during onCreate on the main thread, so the refresh task runs on the main thread
        // about 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new BillListRefreshTask(this), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
