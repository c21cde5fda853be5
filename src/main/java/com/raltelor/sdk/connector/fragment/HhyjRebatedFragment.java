/*
 * Shows a paged list of rebated orders using its own pull-to-refresh RecyclerView, in which a
 * WaitRebateOrderAdapter is wrapped by a PullRecyclerAdapter. loadData requests the page at
 * pageIndex for the current user, and RebatedDataCallback receives the parsed
 * HhyjRebatedOrderListEntity. Separate callback, scroll, loading and click classes all receive
 * this fragment and work through its shared fields (refreshing, pageIndex, firstPage, pageSize,
 * lastCount) and its methods addOrders, clearOrders, notifyListChanged and loadWithNetworkCheck.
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
import com.raltelor.sdk.connector.entity.HhyjOrderItemEntity;
import com.raltelor.sdk.connector.entity.HhyjRebatedOrderListEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import java.util.ArrayList;

/**
 * 已返
 */
public class HhyjRebatedFragment extends HhyjBaseFragment  {
    /**
     * Static and cleared in onDestroy; nothing in this class assigns it.
     */
    private static HhyjRebatedFragment instance = null;
    private WaitRebateOrderAdapter adapter = null;
    private PullRecyclerAdapter pullAdapter = null;
    HhyjRebatedOrderListEntity rebatedEntity = null;
    private ApiService requestApi;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hhyj_pull_recycler, container, false);
        return rootView;
    }


    HhyjPullRecyclerView pullRecyclerView;
    RebatedPresenter presenter = new RebatedPresenter(this, this);

    @Override
    protected void setupViews() {
        // The API helper is created here, so loadData must not run before setupViews.
        requestApi = new ApiService(activity);
        pullRecyclerView = rootView.findViewById(R.id.pull_recyclerview);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // The page number is sent as a string and the page size as the literal "6".
        requestApi.getRebatedOrderList(
                pageIndex + "",
                "6",
                MoccaPreferences.UserStateData.getUser_id(),
                new RequestBuilder()
                        .setResponseClass(HhyjRebatedOrderListEntity.class)
                        .setCallback(new RebatedDataCallback(this)));
    }

    void addOrders(ArrayList<HhyjOrderItemEntity> contentOrders) {
        // Adds the orders to the inner adapter only and does not itself call notifyListChanged.
        adapter.addItems(contentOrders);
    }


    private void setupRecyclerView() {
        adapter = new WaitRebateOrderAdapter(activity);
        // The pull adapter wraps the order adapter, so refreshes are sent through pullAdapter in
        // notifyListChanged.
        pullAdapter = new PullRecyclerAdapter(activity, adapter);
        pullRecyclerView.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.VERTICAL, AppHelper.dpToPx(activity, 5.0F)));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pullRecyclerView.setLayoutManager(manager);
        pullRecyclerView.setAdapter(pullAdapter);
        // scrollListener is set when the fragment is constructed, so it is already available when
        // setupViews calls this.
        pullRecyclerView.addOnScrollListener(scrollListener);
        pullRecyclerView.setLoadingListener(new RebatedLoadingListener(this));

        notifyListChanged();
    }

    final void notifyListChanged() {
        pullAdapter.notifyDataSetChanged();
    }

    boolean refreshing = false;
    /**
     * Starts at 1; loadData sends its current value each time it is called.
     */
    int pageIndex = 1;
    boolean firstPage = false;
    int pageSize = 6;
    int lastCount = 0;
    private HhyjRecyclerOnScrollListener scrollListener = new RebatedScrollListener(this);

    final void clearOrders() {
        // Empties the inner adapter's item list without sending a refresh, so it should be
        // followed by notifyListChanged.
        adapter.getItems().clear();
    }

    final void loadWithNetworkCheck() {
        // A network type of 0 delays the load by 1000 ms through RetryLoadRunnable; any other
        // value loads at once. The Handler posts to the looper of the calling thread.
        if (AppHelper.getNetworkType(activity) == 0) {
            new Handler().postDelayed(new RetryLoadRunnable(this), 1000L);
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference when the fragment is destroyed.
        instance = null;
    }

    /**
     * Created when the fragment is constructed and given this fragment.
     */
    View.OnClickListener clickListener = new RebatedItemClickListener(this);

}
