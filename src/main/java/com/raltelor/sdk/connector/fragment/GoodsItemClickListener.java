/*
 * Opens a tapped goods item by sending the user to login, to the in-app detail screen, or to an
 * external goods page. Login state comes from MoccaPreferences and the detail choice from the
 * fragment's openDetail flag. On the external path, an item that asks for a middle page first
 * shows a progress dialog with prompt, price and rebate. MiddlePageDismissRunnable2 later closes
 * that dialog and opens the page.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;
import android.os.Handler;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ProgressHudDialog;

/**
 * 商品详情
 */
class GoodsItemClickListener implements OnItemClickListener<HhyjGoodsItemEntity> {
    final HhyjBaseChannelListViewFragment fragment;

    GoodsItemClickListener(HhyjBaseChannelListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HhyjGoodsItemEntity goods) {
        // A null item throws NullPointerException carrying the position instead of being skipped.
        if (goods == null) {
            throw new NullPointerException("Item" + position + "HhyjGoodsItemEntity cannt null");
        } else {
            // The id and title are stored on the fragment before the login check, so they are set
            // even when only the login dialog appears.
            fragment.goodsId = fragment.trimText(goods.getGoods_id());
            fragment.goodsTitle = fragment.trimText(goods.getGoods_title());
            if (!MoccaPreferences.IsLogin.get().booleanValue()) {
                fragment.showLoginDialog(fragment.trimText(goods.getGoods_id()));
            } else {
                if (fragment.openDetail) {
                    // On the detail path, the host SDK receives both the goods name and id before
                    // the detail screen opens with request code 106. cate_id is always "1".
                    fragment.reportEvent("click", "0", "点击商品");
                    Intent actionIntent = new Intent();
                    actionIntent.putExtra("goods_name", fragment.trimText(goods.getGoods_title()));
                    actionIntent.putExtra("goods_id", fragment.trimText(goods.getGoods_id()));
                    fragment.channelSdk.CallBackEvent(fragment.activity, actionIntent);
                    Intent intent = new Intent();
                    intent.putExtra("type", position);
                    intent.putExtra("goods_id", AppHelper.trimOrEmpty(goods.getGoods_id()));
                    intent.putExtra("cate_id", AppHelper.trimOrEmpty("1"));
                    intent.setClass(fragment.activity, HhyjChannelProductDetailActivity.class);
                    fragment.startActivityForResult(intent, 106);
                } else if (AppHelper.getNetworkType(fragment.activity) == 0) {
                    ToastHelper.showLoadFailedToast(fragment.activity);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("goods_name", fragment.trimText(goods.getGoods_title()));
                    fragment.channelSdk.CallBackEvent(fragment.activity, intent);
                    fragment.reportEvent("jump", "0", "跳转淘宝商品");
                    // Only an is_show_middle_page value of exactly "1" shows the middle dialog;
                    // any other value opens the goods page at once.
                    if ("1".equals(goods.getIs_show_middle_page())) {
                        ProgressHudDialog progressHUD = new ProgressHudDialog(fragment.activity,
                                R.style.hhyjProgressHUD);
                        progressHUD.setPrompt(fragment.trimText(goods.getMiddle_prompt()));
                        progressHUD.setPrice("￥" + fragment.trimText(goods.getZk_final_price()));
                        progressHUD.setRebate(fragment.trimText(goods.getRebate_money()));
                        progressHUD.show();
                        // The delay is show_millisecond with a floor of 500 ms. A value of "300"
                        // waits 500 ms, and "1200" waits 1200 ms.
                        new Handler().postDelayed(new MiddlePageDismissRunnable2(this, progressHUD, goods), PriceFormatter.toLong(goods.getShow_millisecond()) < 500L ? 500L : PriceFormatter.toLong(goods.getShow_millisecond()));
                    } else {
                        NavigationHelper.openTaobaoGoods(fragment.activity, fragment.trimText(goods.getGoods_id()));
                    }
                }
            }
        }
    }
}
