/*
 * Binds goods entries into list rows for a RecyclerView: onCreateViewHolder inflates the item
 * layout into a ListGoodsViewHolder, and onBindViewHolder fills it from the entry at that
 * position. Binding sizes the image and the row from ScreenSize.width and picks the promotion text
 * by position. It shows prices with or without a rebate, sets the stock views and buy button by
 * goods status, and prefixes the title with a shop icon. Each bind attaches a fresh
 * GoodsClickListener2, which reads the listener stored by setListener.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.TextUtils2;
import com.zalratra.sdk.entity.response.HhyjMainPageGoodsInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

public class GoodsAdapter2 extends BaseListAdapter<HhyjMainPageGoodsInfo>
{
    /**
     * Must be an Activity whenever ScreenSize.width is still 0 at bind time, because of the cast
     * there; it is also used for dp conversion and resources.
     */
    private Context context;
    /**
     * Package-private so that GoodsClickListener2 can read it; it stays null until setListener is
     * called.
     */
    OnItemClickListener<HhyjMainPageGoodsInfo> itemClickListener;
    private Application application;

    public GoodsAdapter2(Context context, Application application)
    {
        this.context = context;
        this.application = application;
        // Fills the inherited inflater field, which onCreateViewHolder uses.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void setListener(OnItemClickListener<HhyjMainPageGoodsInfo> listener)
    {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // A null entry leaves the recycled holder showing whatever it last held.
        HhyjMainPageGoodsInfo goodsInfo = items.get(position);
        ListGoodsViewHolder viewHolder = (ListGoodsViewHolder) holder;
        if (goodsInfo != null)
        {
            // A width of 0 triggers AppHelper.initScreenSize before any size is computed from it.
            if (ScreenSize.width == 0)
            {
                AppHelper.initScreenSize((Activity) context);
            }
            int textIntervalMargin = AppHelper.dpToPx(context, 3);
            int contentLeftPadding = AppHelper.dpToPx(context, 5);
            // The image box is a square two fifths of the screen width, so a screen 1080 px wide
            // gives 432 x 432.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    (ScreenSize.width * 2) / 5, (ScreenSize.width * 2) / 5);
            imageParams.gravity = Gravity.CENTER_VERTICAL;
            viewHolder.imageLayout.setLayoutParams(imageParams);//约束添加图片布局的数据
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ScreenSize.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a top margin, so the 3 dp gap appears once above the list
            // and once below every row.
            if (position == 0)
            {
                itemParams.setMargins(0,textIntervalMargin, 0, textIntervalMargin);
            }
            else
            {
                itemParams.setMargins(0, 0, 0, textIntervalMargin);
            }
            viewHolder.contentLayout.setPadding(AppHelper.dpToPx(context, 5), AppHelper.dpToPx(context, 5), 0,
                    AppHelper.dpToPx(context, 5));
            viewHolder.contentLayout.setLayoutParams(itemParams);
            viewHolder.contentLayout.setBackgroundColor(Color.WHITE);
            // Promotion text follows the position, not the data. Rows 0, 3, 6, ... show the coupon
            // label with quanPrice; of those, rows 0, 6, 12, ... get the first coupon amount and
            // rows 3, 9, ... get the second.
            if (position % 3 == 0)
            {
                viewHolder.promotion.setText("香哈独家券到手价");
                viewHolder.quanPrice.setVisibility(View.VISIBLE);
                viewHolder.hongbaoText.setVisibility(View.GONE);
                if ((position % 6 == 0))
                {
                    viewHolder.quanPrice.setText("券低￥33.50");
                }
                else
                {
                    viewHolder.quanPrice.setText("券低￥9.10");
                }
            }
            else
            {
                //非券，非红包标识
                viewHolder.promotion.setText("香哈专享价");
                viewHolder.quanPrice.setVisibility(View.GONE);
                viewHolder.hongbaoText.setVisibility(View.GONE);
            }

            // Attaching a listener makes hongbaoText clickable, so taps on it go to a handler that
            // does nothing.
            viewHolder.hongbaoText.setOnClickListener(new NoOpClickListener(this));

            // A rebate that parses to zero or less takes the plain branch: the paid-price field
            // and currentPrice both show the final price, and the rebate views are hidden.
            if (PriceFormatter.parsePrice(goodsInfo.getRebateMoney()) <= 0)
            {

                viewHolder.arrivePrice.setText("支付");
                viewHolder.arrivePriceListview.setText("￥"
                        + PriceFormatter.formatPrice(goodsInfo.getFinalPrice()));
                viewHolder.arriveLayout.setVisibility(View.VISIBLE);
                viewHolder.rebateLayout.setVisibility(View.GONE);
                viewHolder.rebatePrice.setVisibility(View.GONE);
                viewHolder.shopType.setVisibility(View.GONE);
                viewHolder.currentPrice.setVisibility(View.VISIBLE);
                viewHolder.currentPrice.setText("￥"
                        + PriceFormatter.formatPrice(goodsInfo.getFinalPrice()));
            }
            else
            {
                viewHolder.arriveLayout.setVisibility(View.VISIBLE);
                viewHolder.rebateLayout.setVisibility(View.VISIBLE);
                viewHolder.rebatePrice.setVisibility(View.VISIBLE);
                viewHolder.shopType.setVisibility(View.GONE);
                viewHolder.currentPrice.setVisibility(View.VISIBLE);
                viewHolder.arrivePrice.setText("支付");
                // The paid price comes from PriceFormatter.calcHandPrice over the final price and
                // the rebate, turned into a string so formatPrice handles it like the other
                // prices.
                viewHolder.arrivePriceListview.setText("￥"
                        + PriceFormatter.formatPrice(""+PriceFormatter.calcHandPrice(
                        goodsInfo.getFinalPrice(),
                        goodsInfo.getRebateMoney())));
                viewHolder.currentPrice.setText("￥" + PriceFormatter.formatPrice(goodsInfo.getFinalPrice()));
                viewHolder.rebatePrice.setText("￥" + PriceFormatter.formatPrice(goodsInfo.getRebateMoney()));
            }
            //原价信息
            viewHolder.originalPrice.setText("￥"
                    + AppHelper.trimOrEmpty(goodsInfo.getReservePrice()));
            // OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on
            // a recycled holder changes nothing.
            viewHolder.originalPrice.getPaint().setFlags(viewHolder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //是否包邮
            if ("Y".equals(goodsInfo.getIsShipping()))
            {
                viewHolder.postedText.setText("包邮");
            }
            else
            {
                viewHolder.postedText.setText("");
            }
            // Status 1 is the selling state, with progress and a buy button; any other value shows
            // the upcoming state.
            if (goodsInfo.getGoodsStatus() == 1)
            {//抢购中
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                // A negative remaining count is shown as 0.
                viewHolder.remainText.setText("还剩"
                        + (goodsInfo.getRemainNumber() > 0 ? goodsInfo
                        .getRemainNumber() : 0) + "件");
                try
                {
                    // Progress is the share already sold: 25 remaining with a volume of 75 gives
                    // 100 - (int)(25 / 100 * 100) = 75.
                    viewHolder.progressBar.setProgress(100
                            - (int) (((float) goodsInfo.getRemainNumber() / (float) (goodsInfo.getVolume() + goodsInfo.getRemainNumber())) * 100));
                }
                catch (ArithmeticException e)
                {
                    viewHolder.progressBar.setProgress(0);
                }
                // The low-stock notice shows only when 1 to 5 items are left.
                if (goodsInfo.getRemainNumber() <= 5
                        && goodsInfo.getRemainNumber() > 0)
                {
                    viewHolder.jinzhangText.setVisibility(View.VISIBLE);
                }
                else
                {
                    viewHolder.jinzhangText.setVisibility(View.GONE);
                }
                // With nothing left, the button turns grey and reads as sold out; otherwise it
                // uses the main colour.
                if (goodsInfo.getRemainNumber() <= 0)
                {//已无库存 已经抢光
                    viewHolder.goIcon.setText("已抢光");
                    viewHolder.goIcon.setTextColor(context.getResources()
                            .getColor(R.color.gray_999));
                    viewHolder.goIcon
                            .setBackgroundResource(R.drawable.hhyj_bg_gray_circle);
                }
                else
                {//可抢购
                    viewHolder.goIcon.setText("马上抢");
                    viewHolder.goIcon.setTextColor(context.getResources()
                            .getColor(R.color.mainColor));
                    viewHolder.goIcon
                            .setBackgroundResource(R.drawable.hhyj_bg_btn_circle_main_price_normal);
                }
            }
            else
            {//即将开抢
                viewHolder.jinzhangText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                // The upcoming state hides the progress and low-stock views and shows the stock as
                // a limit rather than a remainder.
                viewHolder.remainText.setText("限"
                        + (goodsInfo.getRemainNumber() > 0 ? goodsInfo
                        .getRemainNumber() : 0) + "件");
                viewHolder.goIcon.setText("即将开抢");
                viewHolder.goIcon.setTextColor(Color.parseColor("#45DA45"));
                viewHolder.goIcon
                        .setBackgroundResource(R.drawable.hhyj_bg_miaosha_go);
            }
            // The first character is a placeholder that the ImageSpan below covers with the shop
            // icon.
            SpannableString spannableString = new SpannableString("占"+AppHelper.trimOrEmpty(goodsInfo.getTitle()));
            Drawable drawForTitle = null;
            // userType picks one of two shop icons.
            if ("天猫".equals(goodsInfo.getUserType()))
            {
                drawForTitle = context.getResources().getDrawable(R.mipmap.hhyj_icon_tmall);
            }
            else
            {
                drawForTitle = context.getResources().getDrawable(R.mipmap.hhyj_icon_taobao);
            }
            int length;
            // The icon is sized from the width of one character at the title's text size.
            int tempLength = (int) TextUtils2.measureTextWidth("包", viewHolder.title.getTextSize());
            Log.i("length---float--","tempLength---"+ TextUtils2.measureTextWidth("包", viewHolder.title.getTextSize()));
            Log.i("length---int","tempLength---"+tempLength);
            Log.i("length---int","getIntrinsicWidth---"+drawForTitle.getIntrinsicWidth());
            Log.i("length---int","getIntrinsicHeight---"+drawForTitle.getIntrinsicHeight());
            // A span length of 1 covers exactly the placeholder character added above.
            length = 1;
            // The width is twice that character width minus 3 px. The height multiplies it by the
            // icon's width-to-height ratio in integer division, so a 40 x 20 icon with a 30 px
            // character gets 57 x 60.
            drawForTitle.setBounds(0, 0, tempLength*2-3, tempLength * (drawForTitle.getIntrinsicWidth()/drawForTitle.getIntrinsicHeight()));
            spannableString.setSpan(new ImageSpan(drawForTitle,
                    ImageSpan.ALIGN_BASELINE), 0, length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 跨度底部应与周围文本的基线对齐

            viewHolder.title.setText(spannableString);
            viewHolder.title.setMovementMethod(LinkMovementMethod.getInstance());
            ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(goodsInfo.getPictureUrl()), viewHolder.icon);
            viewHolder.limitCount.setVisibility(View.GONE);
            viewHolder.limitCount.setVisibility(View.GONE);
            // A new listener on each bind captures this entry and position, so a recycled row
            // clicks through to the goods it currently shows.
            viewHolder.contentLayout.setOnClickListener(new GoodsClickListener2(this, goodsInfo, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each new holder is also assigned to the viewHolder field before it is returned.
        viewHolder = new ListGoodsViewHolder(this, inflater.inflate(R.layout.hhyj_item_goods_list_listview, parent, false));
        return viewHolder;
    }
}
