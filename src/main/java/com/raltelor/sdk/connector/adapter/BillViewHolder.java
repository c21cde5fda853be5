/*
 * Holds the views of one bill row, looked up once in the constructor so BillAdapter can set their
 * text directly on each bind. The fields are package-private for the adapter's use. titleLayout
 * and monthText together form the month header that the adapter shows or hides per row.
 */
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
        dateText = itemView.findViewById(R.id.tv_date);
        hourMinuteText = itemView.findViewById(R.id.tv_hour_minute);
        rebateFeeText = itemView.findViewById(R.id.tv_rebate_fee);
        itemTitleText = itemView.findViewById(R.id.tv_item_title);

        titleLayout = itemView.findViewById(R.id.title_layout);
        monthText = itemView.findViewById(R.id.title);
    }
}
