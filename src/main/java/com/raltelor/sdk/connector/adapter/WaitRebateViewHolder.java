/*
 * Holds the views of one pending-rebate row. The constructor looks them all up once, and
 * WaitRebateOrderAdapter then fills them on each bind, switching between the order layout and the
 * no-data placeholder.
 */
package com.raltelor.sdk.connector.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class WaitRebateViewHolder extends RecyclerView.ViewHolder {

    private TextView claimText;
    /**
     * Both roots live in the same row layout; the adapter shows one and hides the other.
     */
    View itemRoot, noDataView;
    TextView orderNumberText, statusText, goodsCountText, moneyText, explainText, timeText, detailButton, deleteButton, rebateMoneyText;
    LinearLayout childItemContainer;
    final WaitRebateOrderAdapter adapter;

    public WaitRebateViewHolder(final WaitRebateOrderAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        bindViews();
    }

    /**
     * Each lookup relies on the id existing in hhyj_wait_rebate_item_app1, the layout the adapter
     * inflates for every row.
     */
    private void bindViews() {
        itemRoot = itemView.findViewById(R.id.ll_item_root);
        // The background is set once at creation, so recycled rows keep it.
        itemRoot.setBackgroundColor(Color.WHITE);
        noDataView = itemView.findViewById(R.id.rl_nodata);
        orderNumberText = itemView.findViewById(R.id.tv_wait_rebate_order_number);
        statusText = itemView.findViewById(R.id.btn_wait_rebate_order_status);
        goodsCountText = itemView.findViewById(R.id.hhyj_tv_goods_count);
        moneyText = itemView.findViewById(R.id.tv_wait_rebate_order_money);
        explainText = itemView.findViewById(R.id.hhyj_tv_explain);
        timeText = itemView.findViewById(R.id.tv_wait_rebate_order_time);
        detailButton = itemView.findViewById(R.id.hhyj_tv_go_detail);
        deleteButton = itemView.findViewById(R.id.hhyj_tv_go_delete);
        rebateMoneyText = itemView.findViewById(R.id.tv_wait_rebate_money);
        claimText = itemView.findViewById(R.id.hhyj_tv_claim);
        childItemContainer = itemView.findViewById(R.id.hhyj_ll_child_item);
    }

}
