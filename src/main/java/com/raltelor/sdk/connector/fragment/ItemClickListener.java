/*
 * Handles a tap on a goods item. It stores the item's id and title on the fragment and sends a
 * logged-out user to registration. Otherwise the fragment's openDetail flag chooses between the
 * in-app detail screen and an external goods page. The external path checks the network first and
 * can show an interim dialog for a timed delay before jumping.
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

class ItemClickListener implements OnItemClickListener<HhyjGoodsItemEntity> {
  final HhyjBaseChannelListFragment fragment;

  ItemClickListener(HhyjBaseChannelListFragment ref) {
    fragment = ref;
  }

  @Override public void onItemClick(final int position, final HhyjGoodsItemEntity entity) {
    // A null item fails at once with the tapped position in the message.
    if (entity == null) {
      throw new NullPointerException("Item" + position + "HhyjGoodsItemEntity cannt null");
    }
    // goodsId and goodsTitle are stored before the login check, so they are set even when the user
    // is sent to register.
    fragment.goodsId = fragment.trimText(entity.getGoods_id());
    fragment.goodsTitle = fragment.trimText(entity.getGoods_title());
    if (!MoccaPreferences.IsLogin.get()) {
      fragment.openRegister();
    } else {
      if (fragment.openDetail) {
        fragment.reportEvent("click", "0", "点击商品");
        Intent intent = new Intent();
        intent.putExtra("goods_name", fragment.trimText(entity.getGoods_title()));
        intent.putExtra("goods_id", fragment.trimText(entity.getGoods_id()));
        fragment.channelSdk.CallBackEvent(fragment.activity, intent);
        Intent detailIntent = new Intent();
        // The detail screen receives the tap position as type and a fixed cate_id of "1", and its
        // result comes back under request code 106.
        detailIntent.putExtra("type", position);
        detailIntent.putExtra("goods_id", AppHelper.trimOrEmpty(entity.getGoods_id()));
        detailIntent.putExtra("cate_id", AppHelper.trimOrEmpty("1"));
        detailIntent.setClass(fragment.activity, HhyjChannelProductDetailActivity.class);
        fragment.startActivityForResult(detailIntent, 106);
      } else if (AppHelper.getNetworkType(fragment.activity) == 0) {
        ToastHelper.showLoadFailedToast(fragment.activity);
      } else {
        Intent intent = new Intent();
        intent.putExtra("goods_name", fragment.trimText(entity.getGoods_title()));
        fragment.channelSdk.CallBackEvent(fragment.activity, intent);
        fragment.reportEvent("jump", "0", "跳转淘宝商品");
        // Only an is_show_middle_page value of exactly "1" shows the dialog; any other value, null
        // included, jumps straight away.
        if ("1".equals(entity.getIs_show_middle_page())) {
          final ProgressHudDialog mProgressHUD = new ProgressHudDialog(fragment.activity, R.style.hhyjProgressHUD);
          mProgressHUD.setPrompt(fragment.trimText(entity.getMiddle_prompt()));
          mProgressHUD.setPrice("￥" + fragment.trimText(entity.getZk_final_price()));
          mProgressHUD.setRebate(fragment.trimText(entity.getRebate_money()));
          mProgressHUD.show();
          // Keep the middle page visible for at least 500 ms before jumping
          new Handler().postDelayed(new Runnable() {
            public void run() {
              // The dialog is dismissed before the jump, and the fragment's activity is the
              // context used for it.
              mProgressHUD.dismiss();
              NavigationHelper.openTaobaoGoods(fragment.activity,
                  fragment.trimText(entity.getGoods_id()));
            }
          },
              PriceFormatter.toLong(entity.getShow_millisecond()) < 500 ? 500
                  : PriceFormatter.toLong(entity.getShow_millisecond()));
        } else {
          NavigationHelper.openTaobaoGoods(fragment.activity, fragment.trimText(entity.getGoods_id()));
        }
      }
    }
  }
}
