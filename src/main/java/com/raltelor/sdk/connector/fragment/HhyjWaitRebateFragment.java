/*
 * Shows the user's orders still waiting for a rebate in a pull-to-refresh list, fetched 6 per
 * page. setupViews creates the ApiService, finds the list in the root view inflated by
 * onCreateView and calls setupRecyclerView. That method wraps WaitRebateOrderAdapter in a
 * PullRecyclerAdapter and attaches the scroll and refresh listeners that drive paging. loadData
 * asks for page pageIndex; WaitRebateResponseCallback receives the reply. With no network,
 * loadWithNetworkCheck skips the request and runs WaitRebateErrorRunnable after 1 second.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.WaitRebateOrderAdapter;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import java.util.ArrayList;

public class HhyjWaitRebateFragment extends HhyjBaseFragment {
    private static HhyjWaitRebateFragment instance = null;
    private WaitRebateOrderAdapter adapter;
    View.OnClickListener clickListener = new WaitRebateFooterClickListener(this);
    HhyjPullRecyclerView pullRecyclerView;
    private ArrayList<HhyjOrderItemEntity> orderItems;
    private ApiService orderService;
    private PullRecyclerAdapter wrapperAdapter = null;
    boolean refreshing = false;
    /**
     * Built with this fragment as both of its constructor arguments.
     */
    WaitRebateHandler loadHelper = new WaitRebateHandler(this, this);
    int pageSize = 6;
    int pageIndex = 1;
    private HhyjRecyclerOnScrollListener scrollListener = new WaitRebateLoadMoreListener(this);
    HhyjWaitRebateOrderListEntity waitRebateList = null;
    int totalCount = 0;
    boolean firstPage = false;

    void addOrders(ArrayList<HhyjOrderItemEntity> orders) {
        this.adapter.addItems(orders);
    }

    /**
     * The item adapter is wrapped in a PullRecyclerAdapter, so refreshes must go through the
     * wrapper, as notifyListChanged does.
     */
    private void setupRecyclerView() {
        this.orderItems = new ArrayList<>();
        this.adapter = new WaitRebateOrderAdapter(this.activity);
        this.adapter.addItems(this.orderItems);
        this.wrapperAdapter = new PullRecyclerAdapter(this.activity, this.adapter);
        this.pullRecyclerView.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.VERTICAL, AppHelper.dpToPx(this.activity, 5.0f)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.pullRecyclerView.setLayoutManager(linearLayoutManager);
        this.pullRecyclerView.setAdapter(this.wrapperAdapter);
        this.pullRecyclerView.addOnScrollListener(this.scrollListener);
        this.pullRecyclerView.setLoadingListener(new WaitRebateRefreshListener(this));
        // Refreshes the wrapper once so the list shows its initial empty state.
        notifyListChanged();
    }

    final void notifyListChanged() {
        this.wrapperAdapter.notifyDataSetChanged();
    }

    final void clearAdapterData() {
        // Empties the adapter's own list in place without refreshing the view; call
        // notifyListChanged afterwards.
        this.adapter.getItems().clear();
    }

    final void loadWithNetworkCheck() {
        // A network type of 0 skips the request; the error runnable is posted on the current
        // thread's Handler after 1000 ms.
        if (AppHelper.getNetworkType(this.activity) != 0) {
            loadData();
        } else {
            new Handler().postDelayed(new WaitRebateErrorRunnable(this), 1000);
        }
    }

    @Override
    protected void setupViews() {
        this.orderService = new ApiService(this.activity);
        this.pullRecyclerView = this.rootView.findViewById(R.id.pull_recyclerview);
        setupRecyclerView();
    }

    @Override
    protected void initListeners() {
        this.adapter.setListener(new WaitRebateItemClickListener(this));
    }

    @Override
    protected void loadData() {
        // Requests page pageIndex of waiting orders, 6 per page, for the current user; the reply
        // is parsed as HhyjWaitRebateOrderListEntity.
        this.orderService.getWaitingOrderList(this.pageIndex + "", "6", MoccaPreferences.UserStateData.getUser_id(), new RequestBuilder().setResponseClass(HhyjWaitRebateOrderListEntity.class).setCallback(new WaitRebateResponseCallback(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews looks up the list in this rootView, so it must be inflated first.
        this.rootView = inflater.inflate(R.layout.hhyj_pull_recycler, container, false);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static instance reference when the fragment is destroyed.
        instance = null;
    }
}
