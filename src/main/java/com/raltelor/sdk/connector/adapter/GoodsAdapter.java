/*
 * Binds goods entities into half-screen-wide cards. Each bind sizes the card and its square image
 * from the screen width, picks side margins by position parity, fills in price, shipping, sales,
 * rebate and title text, loads the picture and styles the buy button from the item's sales status.
 * Screen width comes from the shared ScreenSize holder, which is filled on the first bind if it is
 * zero. setListener stores the caller's listener in clickListener, and each card's click handler
 * is built from this adapter, the item and its position.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ScreenSize;

import com.nostra13.universalimageloader.core.ImageLoader;

public class GoodsAdapter extends BaseListAdapter<HhyjGoodsItemEntity> {
    /**
     * Package-visible so other classes in this package can reach it; it is null until setListener
     * is called.
     */
    OnItemClickListener<HhyjGoodsItemEntity> clickListener;
    private Context context;
    private Application application;

    public GoodsAdapter(Context context, Application application) {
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
        // The cast holds because onCreateViewHolder creates only ChannelItemViewHolder instances.
        ChannelItemViewHolder viewHolder = (ChannelItemViewHolder) viewholder;
        if (item != null) {
            // The cast requires the constructor's context to be an Activity.
            if (ScreenSize.width == 0) {
                AppHelper.initScreenSize((Activity) context);
            }
            int margin = AppHelper.dpToPx(context, 3);
            int width = ScreenSize.width - margin;
            // Two cards share the screen minus a 3 dp gap; on a 1080 px screen where 3 dp is 9 px,
            // width is 1071 and each card and image is 535 px, because integer division drops the
            // remainder.
            int width_single = width / 2;
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(width_single, width_single);
            viewHolder.iconLayout.setLayoutParams(iconParams);

            RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(width_single,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Positions 0 and 1 form the first pair and are the only ones with a 3 dp top margin.
            // After that, even positions take half the gap on the right and odd positions take it
            // on the left, so a 9 px gap puts 4 px on each side of the middle.
            if (position == 0) {
                itemParams.setMargins(0, AppHelper.dpToPx(context, 3), margin / 2, AppHelper.dpToPx(context, 3));
            } else if (position == 1) {
                itemParams.setMargins(margin / 2, AppHelper.dpToPx(context, 3), 0, AppHelper.dpToPx(context, 3));
            } else {
                if (position % 2 == 0) {
                    itemParams.setMargins(0, 0, margin / 2, AppHelper.dpToPx(context, 3));
                } else {
                    itemParams.setMargins(margin / 2, 0, 0, AppHelper.dpToPx(context, 3));
                }
            }
            viewHolder.contentLayout.setLayoutParams(itemParams);
            //现价
            viewHolder.currentPriceText.setText(PriceFormatter.formatPrice(AppHelper.trimOrEmpty(item.getZk_final_price())));
            //原价
            viewHolder.originalPriceText.setText("￥" + PriceFormatter.formatPrice(AppHelper.trimOrEmpty(item.getReserve_price())));
            // ORs in strike-through so the paint's other flags are kept.
            viewHolder.originalPriceText.getPaint().setFlags(viewHolder.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //邮费
            if ("Y".equals(item.getIs_shipping())) {
                viewHolder.postedText.setText("包邮");
            } else {
                viewHolder.postedText.setText("");
            }
            //销量

            if (PriceFormatter.parseSaleCount(item.getSale_count()) < 100) {
                // Counts under 100 show the fixed label; otherwise the trimmed count, such as
                // "320", is placed inside the grabbed-count text.
                viewHolder.saledText.setText("新品热卖");
            } else {
                viewHolder.saledText.setText("已抢" + AppHelper.trimOrEmpty(item.getSale_count()) + "件");
            }
            //标题
            viewHolder.titleText.setText(AppHelper.trimOrEmpty(item.getGoods_title()));
            //返点
            viewHolder.rebatePriceText.setText("￥"+ PriceFormatter.formatPrice(item.getRebate_money()));
            //到手价
            viewHolder.daoshouPriceText.setText("到手价 ￥"+ PriceFormatter.calcHandPrice(item.getZk_final_price(),item.getRebate_money()));


            ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(item.getPict_url()), viewHolder.
                    icon);
            // Every status branch sets the restock image, button background, text and color, so a
            // recycled card never keeps the previous item's button style; only SOLD_OUT shows the
            // restock image.
            if ("UPCOMING_SALE".equals(trimOrEmpty(item.getSales_status()))) {
                viewHolder.restockImage.setVisibility(View.GONE);
                viewHolder.goBuyLayout.setBackgroundResource(R.drawable.hhyj_bg_blue_white_radius);
                viewHolder.goBuyText.setText(trimOrEmpty(item.getButton_msg()));
                viewHolder.goBuyText.setTextColor(context.getResources().getColor(R.color.hhyj_advance_buy));
            } else if ("SOLD_OUT".equals(trimOrEmpty(item.getSales_status()))) {
                viewHolder.restockImage.setVisibility(View.VISIBLE);
                viewHolder.goBuyLayout.setBackgroundResource(R.drawable.hhyj_bg_gray_white_radius);
                viewHolder.goBuyText.setText(trimOrEmpty(item.getButton_msg()));
                viewHolder.goBuyText.setTextColor(context.getResources().getColor(R.color.gray_999));

            } else if ("SELLING".equals(trimOrEmpty(item.getSales_status()))) {
                viewHolder.restockImage.setVisibility(View.GONE);
                viewHolder.goBuyLayout.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                viewHolder.goBuyText.setText(trimOrEmpty(item.getButton_msg()));
                viewHolder.goBuyText.setTextColor(context.getResources().getColor(R.color.mainColor));
            } else {
                // Any other or empty status falls back to the selling style, with fixed button
                // text instead of the item's button message.
                viewHolder.restockImage.setVisibility(View.GONE);
                viewHolder.goBuyLayout.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                viewHolder.goBuyText.setText("马上抢");
                viewHolder.goBuyText.setTextColor(context.getResources().getColor(R.color.mainColor));
            }
            // The click handler is created on each bind with this adapter, the item and its
            // current position.
            viewHolder.rootLayout.setOnClickListener(new GoodsItemClickListener(this, item, position));
        }
    }

    @Override
    public
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stores the new holder in the inherited viewHolder field and returns it.
        viewHolder = new ChannelItemViewHolder(this, inflater.inflate(R.layout.hhyj_item_channel_list, parent, false));
        return viewHolder;
    }
}
