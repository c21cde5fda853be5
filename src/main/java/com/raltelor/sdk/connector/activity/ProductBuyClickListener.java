/*
 * Buy-button listener on the product detail screen that sends the user to the product's goods
 * page. Without a network it only shows an error toast. Otherwise it records a jump event and, if
 * goods info is loaded, either jumps at once or first shows a progress dialog with prompt, price
 * and rebate. In the dialog case the jump is deferred to DelayedJumpTask, which is used when
 * is_show_middle_page is "1".
 */
package com.raltelor.sdk.connector.activity;

import android.os.Handler;
import android.view.View;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.view.ProgressHudDialog;

class ProductBuyClickListener implements View.OnClickListener {
    final HhyjChannelProductDetailActivity activity;

    ProductBuyClickListener(HhyjChannelProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppHelper.getNetworkType(activity.activity) == 0) {
            ToastHelper.showNetworkErrorToast(activity.activity);
        } else {
            activity.trackEvent("jump", "0", "跳转淘宝商品");
            if (activity.goodsInfo != null) {
                if ("1".equals(activity.goodsInfo.getIs_show_middle_page())) {
                    final ProgressHudDialog hudDialog = new ProgressHudDialog(activity.activity , R.style.hhyjProgressHUD);
                    hudDialog.setPrompt(activity.trimText(activity.goodsInfo.getMiddle_prompt()));
                    hudDialog.setPrice("￥" + activity.trimText(activity.goodsInfo.getZk_final_price()));
                    hudDialog.setRebate(activity.trimText(activity.goodsInfo.getRebate_money()));
                    hudDialog.show();
                    // the hint stays at least 500 ms before jumping
                    long duration = 500;
                    // The server's show_millisecond replaces the 500 ms default only when it is at
                    // least 500. For example, 1200 gives a 1200 ms wait, while 300 keeps 500.
                    if (PriceFormatter.toLong(activity.goodsInfo.getShow_millisecond()) >= duration) {
                        duration = PriceFormatter.toLong(activity.goodsInfo.getShow_millisecond());
                    }
                    // new Handler() binds to the looper of the thread handling the click, so the
                    // delayed jump runs back on that UI thread.
                    new Handler().postDelayed(new DelayedJumpTask(this, hudDialog), duration);
                } else {
                    NavigationHelper.openTaobaoGoods(activity.activity, activity.trimText(activity.goodsInfo.getGoods_id()));
                }
            }
        }
    }
}
