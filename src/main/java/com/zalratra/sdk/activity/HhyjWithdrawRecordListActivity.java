package com.zalratra.sdk.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjBaseActivity;
import com.raltelor.sdk.connector.adapter.WithdrawRecordAdapter;
import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordEntity;
import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordListEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import java.util.ArrayList;

/**
 * 提现记录
 */
public class HhyjWithdrawRecordListActivity extends HhyjBaseActivity {

    HhyjPullRecyclerView recyclerView;
    private WithdrawRecordAdapter adapter;
    private PullRecyclerAdapter wrapperAdapter;
    private ImageView backButton;
    private TextView titleView;

    /**
     * Pages are numbered from 1. The page and size are sent to the server as strings.
     */
    int currentPage = 1;
    int loadedCount = 0;
    int pageSize = 10;
    boolean isRefreshing = false;
    boolean isFirstPage = true;

    HhyjWithdrawRecordEntity recordEntity;
    HhyjWithdrawRecordListEntity recordData;

    /**
     * The handler and retry listener hold this activity and are built with the instance.
     */
    Handler handler = new WithdrawRecordHandler(this, this);
    View.OnClickListener retryListener = new RetryClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_pull_recycler;
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        findViewById(R.id.hhyj_iv_back_home).setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setText("提现记录");
        titleView.setVisibility(View.VISIBLE);
        // The title text is set and then the whole title layout is hidden.
        findViewById(R.id.title_layout).setVisibility(View.GONE);
        recyclerView = findViewById(R.id.pull_recyclerview);

        adapter = new WithdrawRecordAdapter(activity);
        // The wrapper adds the header and footer around the record adapter. Both must use the same
        // inner adapter.
        wrapperAdapter = new PullRecyclerAdapter(activity, adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        recyclerView.setLoadingListener(new WithdrawRecordRefreshListener(this));
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new WithdrawRecordBackClickListener(this));
    }

    @Override
    protected void onNoNetwork() {
        // The network-error runnable runs one second later on the activity's handler.
        handler.postDelayed(new NetErrorRunnable(this), 1000);
    }

    @Override
    protected void loadData() {
        loadRecords();
    }

    final void loadRecords() {
        new ApiService(activity).getWithdrawRecordList(currentPage + "", pageSize + "", MoccaPreferences.UserStateData.getUser_id(),
                new RequestBuilder().setResponseClass(HhyjWithdrawRecordEntity.class).setCallback(new WithdrawRecordCallback(this)));
    }

    final void showContent(boolean isShow) {
        setLoadingState(isShow);
    }

    /**
     * The no-data view gets its text and icon before it is shown. Loading is hidden so the two
     * never overlap.
     */
    final void showEmpty(String message, int iconId) {
        ((TextView) findViewById(R.id.tv_nodata)).setText(message);
        ((ImageView) findViewById(R.id.iv_nodata_icon)).setImageResource(iconId);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        showNoData();
    }

    final void clearRecords() {
        // Clears the list without notifying, so callers must follow with notifyRecordsChanged().
        adapter.getItems().clear();
    }

    final void addRecords(ArrayList records) {
        adapter.addItems(records);
    }

    final void notifyRecordsChanged() {
        // Notifies the wrapper so positions, including the footer, are rebuilt from the new item
        // count.
        wrapperAdapter.notifyDataSetChanged();
    }
}
