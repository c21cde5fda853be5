/*
 * Binds the views of one goods card and sizes them for a two-column grid when the holder is
 * created. adjustLayout makes the icon a square half the screen width minus margin and padding,
 * and gives the content block the same width with margins on left, top and right. The screen width
 * comes from ScreenSize and is measured on first use from the adapter's context.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ScreenSize;

class ChannelViewHolder extends RecyclerView.ViewHolder {
    final ChannelListAdapter3 adapter;
    RelativeLayout rootLayout;
    private LinearLayout contentLayout;
    private LinearLayout tefanLayout;
    ImageView iconView;
    TextView titleView;
    TextView saledView;
    TextView postedView;
    TextView currentPriceView;
    TextView originalPriceView;
    TextView rebatePriceView;

    public ChannelViewHolder(ChannelListAdapter3 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        bindViews(itemView);

        // Must run after bindViews, because it sets layout params on iconView and contentLayout.
        adjustLayout();
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.rl_item_root);
        contentLayout = view.findViewById(R.id.ll_item_content);
        tefanLayout = view.findViewById(R.id.hhyj_ll_tefan);
        //icon
        iconView = view.findViewById(R.id.iv_icon);
        //标题
        titleView = view.findViewById(R.id.tv_title);
        //已售
        saledView = view.findViewById(R.id.tv_saled);
        //包邮
        postedView = view.findViewById(R.id.tv_posted);
        //当前价
        currentPriceView = view.findViewById(R.id.tv_current_price);
        //划线价
        originalPriceView = view.findViewById(R.id.tv_original_price);
        //可获返利
        rebatePriceView = view.findViewById(R.id.tv_rebate_price);
    }

    private void adjustLayout() {
        //调整icon尺寸，行间距
        if (ScreenSize.width == 0) {
            // A ScreenSize.width of 0 means the screen is not yet measured. The context must be an
            // Activity here, or the cast throws ClassCastException.
            AppHelper.initScreenSize((Activity) adapter.context);
        }

        int margin = AppHelper.dpToPx(adapter.context, 8);
        int paddingTB = AppHelper.dpToPx(adapter.context, 8);
        // Half the screen width minus one margin and one padding. With both at 24 px on a 1080 px
        // screen, the width is 540 - 48 = 492 px, and the icon becomes 492 by 492.
        int width = ScreenSize.width / 2 - (paddingTB + margin);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);//正方形icon

        iconView.setLayoutParams(params);

        // The content block gets the icon's width with its height left to wrap its content.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(margin, margin, margin, 0);
        contentLayout.setLayoutParams(layoutParam);

    }
}
