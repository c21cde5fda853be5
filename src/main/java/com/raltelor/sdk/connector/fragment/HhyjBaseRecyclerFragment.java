/*
 * Generic base for paged list screens built on a pull-to-refresh recycler view. setupViews
 * prepares the SDK singletons, event reporting and the request helper, then finds the recycler
 * view and calls initViews. initViews asks the subclass for its adapter through createAdapter and
 * wraps it in a PullRecyclerAdapter. Load-more requests enter through the static loadMore and go
 * to requestData, while refresh first resets pageIndex to 1; both reach the subclass's loadData.
 * Flags such as refreshing, loadingMore and requestPending are shared with subclasses, which read
 * and reset them when data comes back.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.core.events.EventDispatcher;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.listener.HhyjRecyclerOnScrollListener;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjPullRecyclerView;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ProgressHud;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type the adapter shows and must extend HhyjBaseEntity.
 */
public abstract class HhyjBaseRecyclerFragment<T extends HhyjBaseEntity, D extends List<T>>
        extends HhyjBaseFragment {
    // recyclerView
    protected HhyjPullRecyclerView recyclerView;
    // 适配器组件
    protected PullRecyclerAdapter pullAdapter = null;
    // 自定义适配器
    protected BaseListAdapter<T> adapter;
    /**
     * Created empty in initViews and handed to the adapter; subclasses check its size to detect an
     * empty first page.
     */
    protected ArrayList<T> dataList = null;
    protected boolean refreshing = false;
    protected boolean loadingMore = false;

    protected boolean firstResponse = true;
    protected boolean requestPending = false;
    /**
     * Starts at 1 and is reset to 1 by refresh.
     */
    protected int pageIndex = 1;
    protected boolean firstPage = false;
    /**
     * Static, so one value is shared by every instance and subclass.
     */
    protected static int defaultPageSize = 6;
    protected int pageSize = 6;
    protected int totalCount = 0;
    protected boolean dataLoaded = false;
    protected String goodsId = "";
    protected String goodsTitle = "";
    protected ProgressHud loadingDialog = null;
    // 网络请求组件
    protected ApiService dataHelper;
    // sdk组件
    protected HhyjChannelSDK channelSdk;
    // 事件上报组件
    protected EventPublisher eventReporter;

    /**
     * Built during field initialization with a reference to this fragment, before any view exists;
     * it is attached to the recycler view in initViews.
     */
    private HhyjRecyclerOnScrollListener scrollListener = new ScrollLoadListener(this);

    protected View.OnClickListener clickListener = new RetryClickListener(this);

    /**
     * Static entry point that lets code outside this class run the private requestData on a given
     * fragment.
     */
    static void loadMore(HhyjBaseRecyclerFragment fragment) {
        fragment.requestData();
    }

    /**
     * loadingMore is set before the network check, so it is true in both branches. When
     * getNetworkType returns 0, loadData is skipped and NetworkErrorRunnable is posted after 1000
     * ms on a Handler for the calling thread.
     */
    private void requestData() {
        loadingMore = true;
        if (AppHelper.getNetworkType(activity) == 0) {
            new Handler().postDelayed(new NetworkErrorRunnable(this), 1000);
        } else {
            loadData();
        }
    }

    /**
     * Appends to the adapter without notifying; callers must call notifyListChanged for the change
     * to show.
     */
    protected void updateData(ArrayList<T> datas) {
        adapter.addItems(datas);
    }

    @Override
    protected void setupViews() {
        initImageLoader();
        channelSdk = HhyjChannelSDK.getInstance();
        // sdk上下文初始化
        SdkEnvironment.getInstance().setApplication(activity.getApplication());
        EventDispatcher.getInstance().start();
        // 事件上报组件初始化
        eventReporter = EventPublisher.getInstance(activity);
        dataHelper = new ApiService(activity);
        // rootView comes from onCreateView, so this lookup needs the layout already inflated. It
        // must also run before initViews, which uses recyclerView.
        recyclerView = rootView.findViewById(R.id.pull_recyclerview);
        initViews();
    }

    protected abstract BaseListAdapter<T> createAdapter();

    protected void initViews() {
        dataList = new ArrayList<>();
        // Subclasses may configure the recycler view before calling super.initViews, as long as
        // createAdapter can return a ready adapter here.
        adapter = createAdapter();
        adapter.addItems(dataList);
        pullAdapter = new PullRecyclerAdapter(activity, adapter);
        recyclerView.setAdapter(pullAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLoadingListener(new RecyclerRefreshListener(this));
        notifyListChanged();
    }

    protected void refresh() {
        refreshing = true;
        pageIndex = 1;
        loadData();
    }

    protected void showLoading() {
        // The null check keeps at most one progress HUD open at a time. The dialog is cancelable
        // and reports cancellation to DialogCancelListener.
        if (loadingDialog == null) {
            loadingDialog = ProgressHud.showHud(activity, "正在加载，请稍后...", true, true,
                    new DialogCancelListener(this));
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            // Clearing the reference lets the next showLoading create a new HUD.
            loadingDialog = null;
        }
    }

    /**
     * 通知列表数据更新
     */
    protected void notifyListChanged() {
        pullAdapter.notifyDataSetChanged();
    }

    protected void clearData() {
        // Clears the adapter's own item list without notifying the view.
        adapter.getItems().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hhyj_pull_recycler, container, false);
        return rootView;
    }
}
