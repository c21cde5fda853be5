/*
 * Holds the views of one order row, from the order number, status and amounts through the action
 * buttons, the child-item container and the loading and load-failure layouts. Every lookup happens
 * once when the holder is created, so the adapter's binding code can reuse the fields for each row
 * it shows.
 */
package com.raltelor.sdk.connector.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

//设置订单列表的ViewHolder
class RenLingOrderViewHolder extends RecyclerView.ViewHolder {
        //订单整个的模块
         View itemRoot;
          //领取返利成功的订单编号
          TextView orderNumberText;
        //领取返利成功的订单状态
        TextView statusText;
        //子模块的商品个数
         TextView goodsCountText;
        //显示订单的实际 金额
        TextView moneyText;
         TextView explainText;
        //订单成交时间
        TextView timeText;
        //查看详情
        TextView detailButton;
        //删除订单
         TextView deleteButton;
        //返利的金额
         TextView rebateMoneyText;
        private TextView claimText;
        //子订单节点显示
         LinearLayout childItemLayout;
         View loadLayout;
        //正在加载中的布局
         View loadingLayout;
        //加载的imageview
        private ImageView imageView;
        //加载失败的布局
         View loadFailLayout;
        //确认的按钮
         TextView confirmText;
        //复制订单编号的按钮
        TextView copyText;
    final HhyjRenLingSuccessListAdapter adapter;

    public RenLingOrderViewHolder(HhyjRenLingSuccessListAdapter listAdapter, View view) {
        super(view);
        adapter = listAdapter;
        // This must follow super(view), because initViews reads itemView, which the base
        // constructor assigns.
        initViews();
    }

    private void initViews() {
        // findViewById returns null for an id that is not in the inflated layout, so a layout
        // without ll_item_root would make the next line throw.
        itemRoot = itemView.findViewById(R.id.ll_item_root);
        // The white background is set once per holder, so every recycled row keeps it unless
        // binding changes it.
        itemRoot.setBackgroundColor(Color.WHITE);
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
        childItemLayout = itemView.findViewById(R.id.hhyj_ll_child_item);
        loadLayout = itemView.findViewById(R.id.hhyj_rl_load);
        loadingLayout = itemView.findViewById(R.id.hhyj_rl_loading);
        imageView = itemView.findViewById(R.id.hhyj_iv_imageview);
        loadFailLayout = itemView.findViewById(R.id.hhyj_rl_load_fail);
        confirmText = itemView.findViewById(R.id.hhyj_tv_confirm);
        copyText = itemView.findViewById(R.id.hhyj_tv_copy);
    }
}
