/*
 * Shows goods two per row in a RecyclerView and lets a tap on either cell open or close one shared
 * comment panel beneath that row. onBindViewHolder pairs items 2r and 2r+1 for row r, sizes both
 * cells from the screen width, styles the buy button by sales status and attaches
 * Left/RightItemClickListener. Those listeners place the panel's pointer under the tapped cell and
 * call handleRowClick. handleRowClick reads the row's state from the items' isShowView flags,
 * updates the flags through setRowShowView and setRowAnimating, and starts an ObjectAnimator on
 * the divider to expand or collapse the panel. The flags live on the entities in the inherited
 * items list, so every bind redraws the panel from them rather than from the recycled holder.
 */
package com.raltelor.sdk.connector.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.util.ArrayList;

public class ChannelListAdapter2 extends BaseListAdapter<HhyjGoodsItemEntity> {
    /**
     * Used for inflation, dp conversion and resources. On the first bind, when the screen width is
     * still unknown, it is also cast to Activity.
     */
    private Context hostContext;
    private Application application;
    OnItemAnimationEndListener callback;
    /**
     * Receives taps on the buy text through GoodsClickListener.
     */
    OnItemClickListener<HhyjGoodsItemEntity> itemListener;

    public ChannelListAdapter2(Context context, Application application) {
        hostContext = context;
        this.application = application;
        inflater = LayoutInflater.from(context);
    }

    public void setCallback(OnItemAnimationEndListener callback) {
        this.callback = callback;
    }

    /**
     * Overridden so the listener lands in itemListener, which is the field GoodsClickListener
     * reads; the inherited listener field is not set by this method.
     */
    @Override
    public void setListener(OnItemClickListener<HhyjGoodsItemEntity> listener) {
        itemListener = listener;
    }

    /**
     * Two items per row, rounding up. For example, 5 items give (5+1)/2 = 3 rows, and the last row
     * holds only a left item; 0 items give 0 rows.
     */
    @Override
    public int getItemCount() {
        return (items.size() + 1) / 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Row r shows items 2r on the left and 2r+1 on the right. Either stays null when its index
        // runs past the list; for example, row 2 of 5 items has item 4 on the left and no right
        // item.
        HhyjGoodsItemEntity entityLeft = null;
        HhyjGoodsItemEntity entityRight = null;

        if (position * 2 < items.size()) {
            entityLeft = items.get(position * 2);
        }
        if (position * 2 + 1 < items.size()) {
            entityRight = items.get(position * 2 + 1);
        }
        // The cast holds because onCreateViewHolder only creates MainGoodsViewHolder.
        final MainGoodsViewHolder rowHolder = (MainGoodsViewHolder) holder;
        // Left is null only when the row index is past the data, and then nothing is bound.
        if (null != entityLeft) {
            // ScreenSize.width is filled lazily on the first bind. hostContext must be an Activity
            // here, or the cast throws ClassCastException.
            if (ScreenSize.width == 0) {
                AppHelper.initScreenSize(((Activity) hostContext));
            }

            //左右间隔
            int intervals = AppHelper.dpToPx(hostContext, 8.0F);
            //最右侧间隔
            int leftRightSpace = AppHelper.dpToPx(hostContext, 8.0F);
            // Each cell takes half the screen minus the 8dp outer gap and half the 8dp middle gap.
            // For example, if 8dp is 24px on a 1080px screen, the cell width is 540 - (24 + 12) =
            // 504px.
            int partWidth = ScreenSize.width / 2 - (leftRightSpace + intervals / 2);

            // One params object is made per bind for the panel's pointer icon, 30dp by 20dp. It is
            // shared with both click listeners created below, and they change its margins on tap.
            RelativeLayout.LayoutParams commentLayout = new RelativeLayout.LayoutParams(AppHelper.dpToPx(hostContext, 30.0F), AppHelper.dpToPx(hostContext, 20.0F));
            // These are the pointer's left margins under the left and right cell. With partWidth
            // 504 and, at that density, -10dp = -30 and 15dp = 45: margin1 = 252 - 30 = 222, and
            // margin2 = 444 + 252 + 45 = 741.
            final int margin1 = partWidth / 2 + AppHelper.dpToPx(hostContext, -10.0F);
            final int margin2 = margin1 * 2 + partWidth / 2 + AppHelper.dpToPx(hostContext, 15.0F);

            // 商品1
            if (null != entityLeft) {
                // The image area is a square as wide as the cell.
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(partWidth, partWidth);
                rowHolder.iconLayout1.setLayoutParams(iconParams);

                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(partWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first row gets a 5dp top margin, and every row gets 5dp at the bottom.
                // The left cell takes the full gap on its outer side and half on its inner side,
                // so the middle gap adds up to 8dp.
                if (position == 0) {
                    itemParams.setMargins(intervals, AppHelper.dpToPx(hostContext, 5.0F), intervals / 2, AppHelper.dpToPx(hostContext, 5.0F));
                } else {
                    itemParams.setMargins(intervals, 0, intervals / 2, AppHelper.dpToPx(hostContext, 5.0F));
                }
                rowHolder.contentLayout1.setLayoutParams(itemParams);

                // The price string is shown trimmed after the currency sign and is not parsed or
                // reformatted, unlike the rebate.
                rowHolder.currentPrice1.setText("￥" + AppHelper.trimOrEmpty(entityLeft.getZk_final_price()));

                rowHolder.title1.setText(AppHelper.trimOrEmpty(entityLeft.getGoods_title()));

                // The rebate row shows only when the parsed rebate is positive. Both branches set
                // visibility because holders are reused across rows.
                if (PriceFormatter.parsePrice(entityLeft.getRebate_money()) <= 0) {
                    rowHolder.rebatePriceLayout1.setVisibility(View.GONE);
                } else {
                    rowHolder.rebatePriceLayout1.setVisibility(View.VISIBLE);
                    rowHolder.rebatePrice1.setText("￥" + PriceFormatter.formatPrice(entityLeft.getRebate_money()));
                }
                // Universal Image Loader fills icon1 from the trimmed picture URL.
                ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(entityLeft.getPict_url()), rowHolder.icon1);

                // Each status branch sets the sold-out badge, background, text and colour
                // together, so a recycled holder never keeps the previous item's look. The status
                // is compared after trimming, and an unknown or empty status falls to the default
                // label.
                String status = trimOrEmpty(entityLeft.getSales_status());
                if ("UPCOMING_SALE".equals(status)) {
                    rowHolder.notSnappedImage1.setVisibility(View.GONE);
                    rowHolder.buyLayout1.setBackgroundResource(R.drawable.hhyj_bg_blue_white_radius);
                    rowHolder.buyText1.setText(trimOrEmpty(entityLeft.getButton_msg()));
                    rowHolder.buyText1.setTextColor(hostContext.getResources().getColor(R.color.hhyj_advance_buy));
                } else if ("SOLD_OUT".equals(status)) {
                    rowHolder.notSnappedImage1.setVisibility(View.VISIBLE);
                    rowHolder.buyLayout1.setBackgroundResource(R.drawable.hhyj_bg_gray_white_radius);
                    rowHolder.buyText1.setText(trimOrEmpty(entityLeft.getButton_msg()));
                    rowHolder.buyText1.setTextColor(hostContext.getResources().getColor(R.color.gray_999));
                } else if ("SELLING".equals(status)) {
                    rowHolder.notSnappedImage1.setVisibility(View.GONE);
                    rowHolder.buyLayout1.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                    rowHolder.buyText1.setText(trimOrEmpty(entityLeft.getButton_msg()));
                    rowHolder.buyText1.setTextColor(hostContext.getResources().getColor(R.color.mainColor));
                } else {
                    rowHolder.notSnappedImage1.setVisibility(View.GONE);
                    rowHolder.buyLayout1.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                    rowHolder.buyText1.setText("马上抢");
                    rowHolder.buyText1.setTextColor(hostContext.getResources().getColor(R.color.mainColor));
                }

                // The entity travels on the view's tag, and the click listener reads it back from
                // the tapped view.
                rowHolder.contentLayout1.setTag(entityLeft);
                // A new listener is created on every bind, carrying this row's holder, the shared
                // pointer params, margin1 and the row index.
                rowHolder.contentLayout1.setOnClickListener(new LeftItemClickListener(this, rowHolder, commentLayout, margin1, position));
            }

            // With no right item the right cell is hidden. The other branch must show it again,
            // because a recycled holder may have hidden it.
            if (null == entityRight) {
                rowHolder.contentLayout2.setVisibility(View.GONE);
            } else {
                rowHolder.contentLayout2.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(partWidth, partWidth);
                rowHolder.iconLayout2.setLayoutParams(iconParams);

                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(partWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (position == 0) {
                    itemParams.setMargins(intervals / 2, AppHelper.dpToPx(hostContext, 5.0F), intervals, AppHelper.dpToPx(hostContext, 5.0F));
                } else {
                    itemParams.setMargins(intervals / 2, 0, intervals, AppHelper.dpToPx(hostContext, 5.0F));
                }
                rowHolder.contentLayout2.setLayoutParams(itemParams);

                rowHolder.currentPrice2.setText("￥" + AppHelper.trimOrEmpty(entityRight.getZk_final_price()));

                rowHolder.title2.setText(AppHelper.trimOrEmpty(entityRight.getGoods_title()));

                if (PriceFormatter.parsePrice(entityRight.getRebate_money()) <= 0) {
                    rowHolder.rebatePriceLayout2.setVisibility(View.GONE);
                } else {
                    rowHolder.rebatePriceLayout2.setVisibility(View.VISIBLE);
                    rowHolder.rebatePrice2.setText("￥" + PriceFormatter.formatPrice(entityRight.getRebate_money()));
                }
                ImageLoader.getInstance().displayImage(AppHelper.trimOrEmpty(entityRight.getPict_url()), rowHolder.icon2);

                String status = trimOrEmpty(entityRight.getSales_status());
                if ("UPCOMING_SALE".equals(status)) {
                    rowHolder.notSnappedImage2.setVisibility(View.GONE);
                    rowHolder.buyLayout2.setBackgroundResource(R.drawable.hhyj_bg_blue_white_radius);
                    rowHolder.buyText2.setText(trimOrEmpty(entityRight.getButton_msg()));
                    rowHolder.buyText2.setTextColor(hostContext.getResources().getColor(R.color.hhyj_advance_buy));
                } else if ("SOLD_OUT".equals(status)) {
                    rowHolder.notSnappedImage2.setVisibility(View.VISIBLE);
                    rowHolder.buyLayout2.setBackgroundResource(R.drawable.hhyj_bg_gray_white_radius);
                    rowHolder.buyText2.setText(trimOrEmpty(entityRight.getButton_msg()));
                    rowHolder.buyText2.setTextColor(hostContext.getResources().getColor(R.color.gray_999));
                } else if ("SELLING".equals(status)) {
                    rowHolder.notSnappedImage2.setVisibility(View.GONE);
                    rowHolder.buyLayout2.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                    rowHolder.buyText2.setText(trimOrEmpty(entityRight.getButton_msg()));
                    rowHolder.buyText2.setTextColor(hostContext.getResources().getColor(R.color.mainColor));
                } else {
                    rowHolder.notSnappedImage2.setVisibility(View.GONE);
                    rowHolder.buyLayout2.setBackgroundResource(R.drawable.hhyj_bg_white_maincolor_radius);
                    rowHolder.buyText2.setText("马上抢");
                    rowHolder.buyText2.setTextColor(hostContext.getResources().getColor(R.color.mainColor));
                }

                rowHolder.contentLayout2.setTag(entityRight);
                rowHolder.contentLayout2.setOnClickListener(new RightItemClickListener(this, rowHolder, commentLayout, margin2, position));
            }

            // The panel is drawn from the flags alone. If either item is flagged, its comment
            // fills the panel and the pointer moves under it, with left winning if both are
            // flagged. Otherwise the panel is hidden, which also clears a panel left visible on a
            // recycled holder.
            if (((null != entityLeft && entityLeft.isShowView) || (null != entityRight && entityRight.isShowView))) {
                if (entityLeft.isShowView) {
                    // The -15 bottom margin is in raw pixels, unlike the dp-converted values
                    // above.
                    commentLayout.setMargins(margin1, 0, 0, -15);
                    rowHolder.holdWhiteIcon.setLayoutParams(commentLayout);
                    rowHolder.downContent.setText(trimOrEmpty(entityLeft.getComment()));
                } else if (entityRight.isShowView) {
                    commentLayout.setMargins(margin2, 0, 0, -15);
                    rowHolder.holdWhiteIcon.setLayoutParams(commentLayout);
                    rowHolder.downContent.setText(trimOrEmpty(entityRight.getComment()));
                }
                rowHolder.downView.setVisibility(View.VISIBLE);
            } else {
                rowHolder.downView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every row uses one layout and one holder type, and the holder is also kept in the inherited
     * viewHolder field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new MainGoodsViewHolder(this, inflater.inflate(R.layout.hhyj_item_channel_listview, parent, false));
        return viewHolder;
    }

    /**
     * Handles a tap on a cell. rowIndex is the adapter row, itemIndex is the tapped item's index
     * in items (2r or 2r+1), and entityNext is the tapped item. By the time this runs, the click
     * listener has already set the panel text and pointer for that item.
     */
    final void handleRowClick(int rowIndex, int itemIndex, HhyjGoodsItemEntity entityNext, MainGoodsViewHolder viewHolder) {
        // The buy text is rebound on every tap, so its click reports the item tapped last and that
        // item's index.
        viewHolder.goShoppingText.setOnClickListener(new GoodsClickListener(this, entityNext, itemIndex));
        // The row state is one of these: 1 means the tapped item is open and its neighbour is not;
        // 2 means only the neighbour is open; 3 means neither is open; 5 means both are flagged or
        // the index is past the list.
        int state = getRowState(itemIndex);
        switch (state) {
            // Collapse runs only when the panel is visible and this row is not animating.
            // setRowShowView flips the tapped item's flag from true to false, so no item stays
            // shown, and no rebind is requested.
            case 1:
                //收缩
                if (viewHolder.downView.getVisibility() == View.VISIBLE && !isRowAnimating(itemIndex)) {
                    setRowAnimating(itemIndex, true);
                    setRowShowView(itemIndex, false);
                    animateRowCollapse(itemIndex, entityNext, viewHolder);
                }
                break;
            // Switch: the panel is already open for the neighbour, so no animation is needed.
            // Toggling moves the shown flag onto the tapped item, whose text and pointer the
            // listener has just set.
            case 2:
                //只展开自己
                setRowShowView(itemIndex, false);
                break;
            // Expand: passing true rebinds everything if any other item was flagged, which closes
            // the panel in another row. downView is made visible before the animator moves the
            // divider.
            case 3:
                //展开
                if (viewHolder.downView.getVisibility() == View.GONE && !isRowAnimating(itemIndex)) {
                    setRowAnimating(itemIndex, true);
                    setRowShowView(itemIndex, true);
                    viewHolder.downView.setVisibility(View.VISIBLE);
                    animateRowShow(rowIndex, itemIndex, entityNext, viewHolder);
                }
                break;
            // Nothing is done when both flags are set or the index is past the list.
            case 5:
                //不展开
                break;
        }
    }

    /**
     * Returns true if either item of the pair containing position is animating. For example,
     * position 3 checks items 3 and 2. Position 4 in a 5-item list checks item 4 alone, and an
     * index past the list gives false.
     */
    private boolean isRowAnimating(int position) {
        boolean animating = false;
        ArrayList<HhyjGoodsItemEntity> data = (ArrayList<HhyjGoodsItemEntity>) getItems();
        if (position % 2 == 0) {
            if (data.size() > position + 1) {
                animating = data.get(position).isAnimating || data.get(position + 1).isAnimating;
            } else if (data.size() > position) {
                animating = data.get(position).isAnimating;
            }
        } else {
            animating = data.size() > position && (data.get(position).isAnimating || data.get(position - 1).isAnimating);
        }
        return animating;
    }

    /**
     * Pairs position with its row neighbour (position+1 if even, position-1 if odd) and maps their
     * isShowView flags to the states handleRowClick switches on. A lone last left item has no
     * neighbour, so its state is either collapse (1) or expand (3).
     */
    private int getRowState(int position) {
        ArrayList<HhyjGoodsItemEntity> data = (ArrayList<HhyjGoodsItemEntity>) getItems();
        if (position % 2 == 0) {
            if (data.size() > position + 1) {
                if (data.get(position).isShowView && !data.get(position + 1).isShowView) {
                    //收缩
                    return 1;
                } else if (!data.get(position).isShowView && data.get(position + 1).isShowView) {
                    //切换显示
                    return 2;
                } else if (!data.get(position).isShowView && !data.get(position + 1).isShowView) {
                    //展开
                    return 3;
                } else {
                    //哪个都不是
                    return 5;
                }
            } else if (data.size() > position) {
                return data.get(position).isShowView ? 1 : 3;
            }
        } else {
            if (data.size() > position) {
                if (data.get(position).isShowView && !data.get(position - 1).isShowView) {
                    //收缩
                    return 1;
                } else if (!data.get(position).isShowView && data.get(position - 1).isShowView) {
                    //切换显示
                    return 2;
                } else if (!data.get(position).isShowView && !data.get(position - 1).isShowView) {
                    //展开
                    return 3;
                } else {
                    //哪个都不是
                    return 5;
                }
            }
        }
        // Reached only for an index at or past the list size.
        return 5;
    }

    /**
     * Moves the divider's y from the content height to the root height plus 180dp over 300 ms.
     * Per-frame and completion handling go to ItemHeightUpdateListener and ExpandAnimatorListener,
     * which receive the holder and their own params object.
     */
    private void animateRowShow(final int rowIndex, final int itemIndex, final HhyjGoodsItemEntity entity, final MainGoodsViewHolder holder) {
        // Measuring with 0, 0 means unspecified width and height. The animator below reads
        // getHeight, the laid-out height, for its endpoints.
        holder.rootLayout.measure(0, 0);
        holder.contentLayout.measure(0, 0);
        // Logs the heights used as the animation endpoints.
        Log.i("dov-rl_item_root--->", "" + holder.rootLayout.getHeight());
        Log.i("dov-ll_item_content--->", "" + holder.contentLayout.getHeight());
        Log.i("dov-dippx180--->", "" + AppHelper.dpToPx(hostContext, 180.0F));
        // Separate objects, so changes made to one during frames do not alter the one handed to
        // the end listener.
        final LinearLayout.LayoutParams updateLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams finalLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // ObjectAnimator drives the "y" property through View.setY on the divider.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.divider, "y", (float) holder.contentLayout.getHeight(), (float) (holder.rootLayout.getHeight() + AppHelper.dpToPx(hostContext, 180.0F)));
        objectAnimator.addUpdateListener(new ItemHeightUpdateListener(this, updateLayout, holder));
        objectAnimator.addListener(new ExpandAnimatorListener(this, itemIndex, holder, finalLayout, rowIndex));
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * First clears isAnimating on every item, so at most the one pair marked here is animating. It
     * then marks both items of the pair, or the left item alone when it has no right neighbour.
     * For example, position 3 marks items 2 and 3.
     */
    final void setRowAnimating(int position, boolean animating) {
        ArrayList<HhyjGoodsItemEntity> data = (ArrayList<HhyjGoodsItemEntity>) getItems();
        for (HhyjGoodsItemEntity entity : data) {
            entity.isAnimating = false;
        }
        if (position % 2 == 0) {
            if (data.size() > position + 1) {
                data.get(position).isAnimating = animating;
                data.get(position + 1).isAnimating = animating;
            } else if (data.size() > position) {
                data.get(position).isAnimating = animating;
            }
        } else {
            if (data.size() > position) {
                data.get(position).isAnimating = animating;
                data.get(position - 1).isAnimating = animating;
            }
        }
    }

    /**
     * Leaves at most one item flagged. It records position's flag, clears every flag, then sets
     * position to the opposite of its old value. For example, if item 4 was open, all end closed;
     * if item 4 was closed and item 1 open, only item 4 ends open. An index past the list just
     * clears all flags.
     */
    public void setRowShowView(int position, boolean isNotify) {
        ArrayList<HhyjGoodsItemEntity> data = (ArrayList<HhyjGoodsItemEntity>) getItems();
        boolean wasShown = data.size() > position ? data.get(position).isShowView : true;
        boolean dirty = false;
        for (HhyjGoodsItemEntity entity : data) {
            if (entity.isShowView) {
                dirty = true;
            }
            entity.isShowView = false;
        }
        if (data.size() > position) {
            data.get(position).isShowView = !wasShown;
        }
        // A rebind happens only when some flag was set before the call and the caller asks for
        // one.
        if (dirty && isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * The reverse of animateRowShow: the divider moves from the root height back to the content
     * height over 300 ms. CollapseHeightUpdateListener and CollapseAnimatorListener handle the
     * frames and completion.
     */
    private void animateRowCollapse(final int itemIndex, final HhyjGoodsItemEntity entity, final MainGoodsViewHolder holder) {
        holder.contentLayout.measure(0, 0);
        holder.rootLayout.measure(0, 0);
        Log.i("dov-rl_item_root--->", "" + holder.rootLayout.getHeight());
        Log.i("dov-ll_item_content--->", "" + holder.contentLayout.getHeight());
        final LinearLayout.LayoutParams updateLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams finalLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.divider, "y", (float) holder.rootLayout.getHeight(), (float) holder.contentLayout.getHeight());
        objectAnimator.addUpdateListener(new CollapseHeightUpdateListener(this, updateLayout, holder));
        objectAnimator.addListener(new CollapseAnimatorListener(this, itemIndex, holder, finalLayout));
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
}
