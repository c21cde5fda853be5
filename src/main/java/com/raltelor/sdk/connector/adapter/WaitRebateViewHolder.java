package com.raltelor.sdk.connector.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class WaitRebateViewHolder extends RecyclerView.ViewHolder {

    private TextView claimText;
    View itemRoot, noDataView;
    TextView orderNumberText, statusText, goodsCountText, moneyText, explainText, timeText, detailButton, deleteButton, rebateMoneyText;
    LinearLayout childItemContainer;
    final WaitRebateOrderAdapter adapter;

    public WaitRebateViewHolder(final WaitRebateOrderAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        bindViews();
    }

    private void bindViews() {
        itemRoot = itemView.findViewById(R.id.ll_item_root);
        itemRoot.setBackgroundColor(Color.WHITE);
        noDataView = itemView.findViewById(R.id.rl_nodata);
        orderNumberText = (TextView) itemView.findViewById(R.id.tv_wait_rebate_order_number);
        statusText = (TextView) itemView.findViewById(R.id.btn_wait_rebate_order_status);
        goodsCountText = (TextView) itemView.findViewById(R.id.hhyj_tv_goods_count);
        moneyText = (TextView) itemView.findViewById(R.id.tv_wait_rebate_order_money);
        explainText = (TextView) itemView.findViewById(R.id.hhyj_tv_explain);
        timeText = (TextView) itemView.findViewById(R.id.tv_wait_rebate_order_time);
        detailButton = (TextView) itemView.findViewById(R.id.hhyj_tv_go_detail);
        deleteButton = (TextView) itemView.findViewById(R.id.hhyj_tv_go_delete);
        rebateMoneyText = (TextView) itemView.findViewById(R.id.tv_wait_rebate_money);
        claimText = (TextView) itemView.findViewById(R.id.hhyj_tv_claim);
        childItemContainer = (LinearLayout) itemView.findViewById(R.id.hhyj_ll_child_item);
    }

}
