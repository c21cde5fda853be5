/*
 * Shows a paged order list on top of HhyjBaseRecyclerFragment. createAdapter supplies a
 * WaitRebateOrderAdapter, and initViews gives the list a vertical layout with 5 dp gaps between
 * items. loadData asks dataHelper for the page at pageIndex, in pages of 6, for the logged-in user
 * and the list title, and OrderListDataCallback handles the reply. showMoney fills and shows the
 * balance header.
 */
package com.raltelor.sdk.connector.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.adapter.WaitRebateOrderAdapter;
import com.raltelor.sdk.connector.entity.HhyjWaitRebateOrderListEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.pull_recyclerview.HhyjSpaceItemDecoration;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

/**
 * 订单列表
 */
public class HhyjOrderListFragment extends HhyjBaseRecyclerFragment {

    private TextView promotionText;
    private TextView usableMoneyText;
    private ImageView moneyIcon;
    private View moneyLayout;
    WaitRebateOrderAdapter orderAdapter;
    private int orderType = 2;
    /**
     * Defaults to this value and is replaced by the "title" argument when one is given; it is
     * sent, trimmed, as the first parameter of the order-list request.
     */
    private String orderTitle = "没返";
    /**
     * Built when the fields are initialised and given this fragment in both arguments.
     */
    OrderListPresenter presenter = new OrderListPresenter(this, this);
    HhyjWaitRebateOrderListEntity orderListEntity = null;

    public static Fragment newInstance() {
        return new HhyjOrderListFragment();
    }

    @Override
    protected void readArguments() {
        if (null != this.getArguments() && this.getArguments().containsKey("title")) {
            orderTitle = this.getArguments().getString("title");
        }
        Log.i("HhyjOrderListFragment", "title--->" + orderTitle);
    }

    @Override
    protected void setupViews() {
        // Reset to 1 before the base setup, so requests start from the first page.
        pageIndex = 1;
        moneyLayout = rootView.findViewById(R.id.hhyj_ll_money);
        promotionText = rootView.findViewById(R.id.hhyj_tv_money_promation);
        usableMoneyText = rootView.findViewById(R.id.tv_usable_money);
        moneyIcon = rootView.findViewById(R.id.hhyj_iv_icon_money);
        // The header views are looked up before the base class continues its own setup.
        super.setupViews();
    }

    @Override
    protected void initListeners() {
        // orderAdapter is only assigned in createAdapter, so this must run after createAdapter or
        // it throws a NullPointerException.
        orderAdapter.setListener(new OrderItemClickListener(this));
    }

    @Override
    protected BaseListAdapter createAdapter() {
        orderAdapter = new WaitRebateOrderAdapter(activity);
        return orderAdapter;
    }

    @Override
    protected void loadData() {
        dataHelper.getOrderList(
                trimText(orderTitle),
                pageIndex + "",
                "6",
                MoccaPreferences.UserStateData.getUser_id(),
                new RequestBuilder()
                        .setResponseClass(HhyjWaitRebateOrderListEntity.class)
                        .setCallback(new OrderListDataCallback(this)));
    }



    /**
     * Makes the balance header visible and trims both values before display, so this should only
     * be called after setupViews has found these views.
     */
    final void showMoney(HhyjWaitRebateOrderListEntity.DataEntity data) {
        moneyLayout.setVisibility(View.VISIBLE);
        promotionText.setText(trimText(data.getPrompt()));
        usableMoneyText.setText(trimText(data.getUsable_amount()));
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The 5 dp gap is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new HhyjSpaceItemDecoration(HhyjSpaceItemDecoration.Type.VERTICAL, AppHelper.dpToPx(activity, 5.0F)));
        // The layout manager and decoration are set before the base class finishes the list setup.
        super.initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
