/*
 * Binds goods entities into single-column list rows. Each bind sizes the square image and the card
 * from the screen width, fills in the price, shipping, sales and title text, loads the picture and
 * attaches a click forwarder. Screen width comes from the shared ScreenSize holder, which is
 * filled on the first bind if it is still zero. Clicks reach the caller only through
 * clickListener, which is read when the row is tapped, so setListener may be called after rows are
 * bound.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ScreenSize;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ChannelListAdapter extends BaseListAdapter<HhyjGoodsItemEntity> {
    /**
     * Package-visible so ChannelItemClickListener can read it when a row is tapped; it is null
     * until setListener is called.
     */
    OnItemClickListener<HhyjGoodsItemEntity> clickListener;
    private Context context;
    private Application application;

    public ChannelListAdapter(Context context, Application application) {
        this.context = context;
        this.application = application;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void setListener(OnItemClickListener<HhyjGoodsItemEntity> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        HhyjGoodsItemEntity item = items.get(position);
        ChannelListViewHolder viewHolder = (ChannelListViewHolder) viewholder;
        if (item != null) {
            // Screen size is set up lazily here, and the cast requires the context passed to the
            // constructor to be an Activity, otherwise it throws ClassCastException.
            if (ScreenSize.width == 0) {
                AppHelper.initScreenSize((Activity) context);
            }
            int left = AppHelper.dpToPx(context, 10);
            int right = AppHelper.dpToPx(context, 10);
            int padding = left + right;
            int width = ScreenSize.width - padding;
            // Content width is the screen minus 10 dp on each side; on a 1080 px screen where 10
            // dp is 30 px this gives 1020 px, so the image block is 510 by 510 px.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(width / 2, width / 2);
            viewHolder.imageLayout.setLayoutParams(imageParams);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            // Only the first row gets a top margin; later rows rely on the previous row's bottom
            // margin for spacing.
            if (position == 0) {
                itemParams.setMargins(left, left, right, right);
            } else {
                itemParams.setMargins(left, 0, right, right);
            }
            viewHolder.contentLayout.setLayoutParams(itemParams);
            //添加背景色
            viewHolder.contentLayout.setBackgroundResource(R.drawable.hhyj_list_item_bg_white);
            viewHolder.contentLayout.setBackgroundColor(Color.WHITE);
            // Every third position (0, 3, 6, ...) gets the first promotion label and the rest get
            // the other one; both branches hide the coupon and hongbao views, so a recycled row
            // never keeps them visible.
            if (position % 3 == 0) {
                viewHolder.promotionView.setText("乐品独家券到手价");
                viewHolder.quanPriceView.setVisibility(View.GONE);
                viewHolder.hongbaoView.setVisibility(View.GONE);
                if (position % 6 == 0) {
                    viewHolder.quanPriceView.setText("券低￥33.50");
                } else {
                    viewHolder.quanPriceView.setText("券低￥9.10");
                }
            } else {
                viewHolder.promotionView.setText("乐品专享价");
                viewHolder.quanPriceView.setVisibility(View.GONE);
                viewHolder.hongbaoView.setVisibility(View.GONE);
            }
            viewHolder.hongbaoView.setOnClickListener(new EmptyClickListener(this));
            viewHolder.currentPriceView.setText("￥" + AppHelper.trimOrEmpty(item.getZk_final_price()));
            viewHolder.originalPriceView.setText("￥" + AppHelper.trimOrEmpty(item.getReserve_price()));
            // ORs in the strike-through flag so the paint's existing flags are kept.
            viewHolder.originalPriceView.getPaint().setFlags(viewHolder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.rebatePriceView.setText(" " + AppHelper.trimOrEmpty(item.getRebate_money()));
            viewHolder.daoshouPriceView.setText("到手价 ￥" + PriceFormatter.calcHandPrice(item.getZk_final_price(),
                    item.getRebate_money()));
            if ("Y".equals(item.getIs_shipping())) {
                viewHolder.postedView.setText("包邮");
            } else {
                viewHolder.postedView.setText("");
            }
            // Counts under 20 show the fixed label instead of a sold count; for example "15" shows
            // the label, while "250" shows the sold text with 250.
            if (PriceFormatter.parseSaleCount(AppHelper.trimOrEmpty(item.getSale_count())) < 20) {
                viewHolder.saledView.setText("新品上架");
            } else {
                viewHolder.saledView.setText("已售" + AppHelper.trimOrEmpty(item.getSale_count()));
            }
            viewHolder.titleView.setText(AppHelper.trimOrEmpty(item.getGoods_title()));
            ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(item.getPict_url()), viewHolder
                    .iconView);
            //限量标签
            if (PriceFormatter.parseSaleCount(AppHelper.trimOrEmpty(item.getSale_count())) < 100) {
                // The limit tag uses a higher threshold than the sold text, so a count of 50 shows
                // both the sold count and the tag, while 150 shows the sold count without the tag.
                viewHolder.limitCountView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.limitCountView.setVisibility(View.GONE);
            }

            // A new listener is built on each bind and captures this position and item, so a
            // recycled row reports its latest binding.
            viewHolder.contentLayout.setOnClickListener(new ChannelItemClickListener(this, position, item));
        }
    }

    @Override
    public
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Also stores the new holder in the inherited viewHolder field before returning it.
        viewHolder = new ChannelListViewHolder(this, inflater.inflate(R
                .layout.hhyj_item_meishi_list_listview, parent, false));
        return viewHolder;
    }
}
