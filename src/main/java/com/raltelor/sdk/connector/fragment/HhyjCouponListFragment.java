/*
 * Coupon list screen built on the paged recycler base with a CouponAdapter. initViews sets a
 * vertical linear layout with 5 dp spacing before the base attaches the adapter. loadData posts
 * two tasks with a 2000 ms delay: the first ends the loading, load-more and refresh states,
 * appends an empty list, notifies when the first page is empty and clears requestPending; the
 * second is CouponRefreshRunnable. A result for request code 106 with RESULT_OK closes the host
 * activity with RESULT_OK.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.adapter.CouponAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.utils.AppHelper;

import java.util.ArrayList;

public class HhyjCouponListFragment extends HhyjBaseRecyclerFragment {
    private CouponAdapter couponAdapter = null;
    private String statusAvailable = "1";
    private String statusUsed = "2";

    /**
     * Created at field initialization with this fragment passed in both arguments.
     */
    private CouponListHandler actionHandler = new CouponListHandler(this, this);

    public HhyjCouponListFragment() {

    }

    public static Fragment newInstance() {
        return new HhyjCouponListFragment();
    }

    @Override
    protected void setupViews() {
        // Reset before super.setupViews, which ends by calling initViews.
        pageIndex = 1;
        super.setupViews();
    }

    @Override
    protected void initListeners() {
        // couponAdapter is assigned only in createAdapter, so this depends on initViews having
        // already run.
        couponAdapter.setListener(new CouponItemClickListener(this));
    }

    @Override
    protected BaseListAdapter createAdapter() {
        couponAdapter = new CouponAdapter(activity, activity.getApplication());
        return couponAdapter;
    }

    @Override
    protected void loadData() {

        // The Handler is bound to the calling thread's looper; both tasks below run on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                pullAdapter.stopLoadMore();
                recyclerView.refreshComplete();

                updateData(new ArrayList());

                // Notifies only when this is the first page and dataList is still empty.
                if (pageIndex == 1 && dataList.size() < 1) {
                    notifyListChanged();
                }
                requestPending = false;
            }
        }, 2000);
        // Posted with the same delay on the same handler, so it is queued after the task above.
        handler.postDelayed(new CouponRefreshRunnable(this), 2000);

    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                activity);
        // The decoration and layout manager are set before super.initViews attaches the adapter.
        recyclerView.addItemDecoration(new HhyjSpaceItemDecoration(
                HhyjSpaceItemDecoration.Type.VERTICAL, AppHelper.dpToPx(
                activity, 5.0F)));
        recyclerView.setLayoutManager(linearLayoutManager);
        super.initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK
                && requestCode == 106) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // recyclerView stays null until setupViews runs, so this guards a resume that happens
        // before then.
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(activity.getResources().getColor(
                    R.color.main_list_bg));
        }
    }
}
