package com.raltelor.sdk.connector.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjWithdrawRecordItemEntity;

/**
 * 提现记录适配器
 */
public class WithdrawRecordAdapter extends BaseListAdapter<HhyjWithdrawRecordItemEntity> {

    /**
     * Reset by collapseAll along with every entity's isContent flag.
     */
    boolean expanded = false;

    public WithdrawRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewHolder field keeps only the most recently created holder.
        viewHolder = new WithdrawRecordViewHolder(this, inflater.inflate(R.layout.hhyj_item_withdraw_record, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HhyjWithdrawRecordItemEntity entity = items.get(position);
        WithdrawRecordViewHolder recordHolder = (WithdrawRecordViewHolder) holder;
        // A null entry leaves the recycled holder showing whatever it last displayed.
        if (entity != null) {
            recordHolder.alipayNumberText.setText("支付宝 " + trimOrEmpty(entity.getAccount_number_hidden()));
            recordHolder.timeText.setText(trimOrEmpty(entity.getWithdraw_time()));
            recordHolder.moneyText.setText("￥" + trimOrEmpty(entity.getWithdraw_amount()));
            recordHolder.statusText.setText(trimOrEmpty(entity.getWithdraw_status()));
            recordHolder.contentText.setText(trimOrEmpty(entity.getWithdraw_message()));
            // Follows entity.isContent so recycled rows show each record's own expanded state.
            recordHolder.contentView.setVisibility(entity.isContent ? View.VISIBLE : View.GONE);
            recordHolder.statusText.setOnClickListener(new WithdrawRecordClickListener(this, entity, recordHolder));
            recordHolder.rootLayout.setOnClickListener(new RecordItemClickListener(this, position, entity));
        }
    }

    /**
     * Only resets flags; the caller must refresh the list for rows to redraw.
     */
    final void collapseAll() {
        for (HhyjWithdrawRecordItemEntity entity : items) {
            entity.isContent = false;
        }
        expanded = false;
    }

    final void expandMessage(WithdrawRecordViewHolder holder) {
        holder.contentView.setVisibility(View.VISIBLE);
        // The view is made visible first so the 300 ms fade from 0 to 1 alpha can be seen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.contentView, "alpha", 0f, 1f);
        animator.addListener(new WithdrawContentAnimatorListener(this, holder));
        animator.setDuration(300);
        animator.start();
    }

    final void collapseMessage(WithdrawRecordViewHolder holder) {
        // Collapsing is immediate, with no animation.
        holder.contentView.setVisibility(View.GONE);
    }
}
