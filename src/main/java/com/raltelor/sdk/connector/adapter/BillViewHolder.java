package com.raltelor.sdk.connector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

class BillViewHolder extends RecyclerView.ViewHolder{
    final BillAdapter adapter;
    TextView dateText;
    TextView hourMinuteText;
    TextView itemTitleText;
    TextView rebateFeeText;
    LinearLayout titleLayout;
    TextView monthText;

    public BillViewHolder(BillAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bindViews();
    }

    private void bindViews() {
        dateText = (TextView) itemView.findViewById(R.id.tv_date);
        hourMinuteText = (TextView) itemView.findViewById(R.id.tv_hour_minute);
        rebateFeeText = (TextView) itemView.findViewById(R.id.tv_rebate_fee);
        itemTitleText = (TextView) itemView.findViewById(R.id.tv_item_title);

        titleLayout = (LinearLayout) itemView.findViewById(R.id.title_layout);
        monthText = (TextView) itemView.findViewById(R.id.title);
    }
}
