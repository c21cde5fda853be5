/*
 * Holds the views of one withdraw record row together with the owning adapter. The views are
 * looked up once, when the holder is created, so binding and click handlers can reach them without
 * searching the layout again.
 */
package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {
    final WithdrawRecordAdapter adapter;
    ViewGroup rootLayout;
    TextView alipayNumberText;
    TextView timeText;
    TextView moneyText;
    TextView statusText;
    View contentView;
    TextView contentText;


    public WithdrawRecordViewHolder(WithdrawRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bindViews();
    }

    /**
     * This must run after super(itemView), which sets the itemView these lookups search. Each
     * lookup yields null if the inflated layout lacks that id.
     */
    private void bindViews() {
        rootLayout = itemView.findViewById(R.id.hhyj_ll_root);
        alipayNumberText = itemView.findViewById(R.id.tv_aplipay_number_hint);
        timeText = itemView.findViewById(R.id.tv_withdraw_time);
        moneyText = itemView.findViewById(R.id.tv_withdraw_money);
        statusText = itemView.findViewById(R.id.tv_withdraw_status);
        contentView = itemView.findViewById(R.id.rl_withdraw_content);
        contentText = itemView.findViewById(R.id.tv_withdraw_content);
    }
}
