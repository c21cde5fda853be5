/*
 * Handles a tap on a goods row. The item's id and title are stored on the fragment, and users who
 * are not logged in are sent to registration. Logged-in users either open the in-app detail screen
 * or are handed off to an external goods page. Which path runs depends on the fragment's
 * openDetail flag and, for the external path, on the network type.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.zalratra.sdk.entity.response.HhyjMainPageGoodsInfo;

class GoodsItemClickListener2 implements
    OnItemClickListener<HhyjMainPageGoodsInfo> {
  GoodsItemClickListener2(HhyjBaseGoodsListFragment fragment) {
    this.fragment = fragment;
  }

  final HhyjBaseGoodsListFragment fragment;

  @Override
  public void onItemClick(int position, HhyjMainPageGoodsInfo data) {

    if (data != null) {
      // Id and title are written before the login check, so they are already set when openRegister
      // runs.
      fragment.goodsId = fragment.trimText(data.getNumId());
      fragment.goodsTitle = fragment.trimText(data.getTitle());

      if (!MoccaPreferences.IsLogin.get()) {
        fragment.openRegister();
      } else {
        if (fragment.openDetail) {
          // Detail path: a click event is reported, and the channel SDK callback receives both
          // name and id. HhyjChannelProductDetailActivity then starts for result with request code
          // 106, the row position as type, and cate_id fixed at "1".
          fragment.reportEvent("click", "0", "点击商品");
          Intent intentDetail = new Intent();
          intentDetail.putExtra("goods_name", fragment.trimText(data.getTitle()));
          intentDetail.putExtra("goods_id", fragment.trimText(data.getNumId()));
          fragment.channelSdk.CallBackEvent(fragment.activity, intentDetail);
          Intent intent = new Intent();
          intent.putExtra("type", position);
          intent.putExtra("goods_id", AppHelper.trimOrEmpty(data.getNumId()));
          intent.putExtra("cate_id", AppHelper.trimOrEmpty("1"));
          intent.setClass(fragment.activity,
              HhyjChannelProductDetailActivity.class);
          fragment.startActivityForResult(intent, 106);
        } else if (AppHelper.getNetworkType(fragment.activity) == 0) {
          ToastHelper.showLoadFailedToast(fragment.activity);
        } else {
          // External path: the callback gets only the goods name, a jump event is reported, and
          // the goods id goes to NavigationHelper.
          Intent intent = new Intent();
          intent.putExtra("goods_name", fragment.trimText(data.getTitle()));
          fragment.channelSdk.CallBackEvent(fragment.activity, intent);
          fragment.reportEvent("jump", "0", "跳转淘宝商品");
          NavigationHelper.openTaobaoGoods(fragment.activity,
              fragment.trimText(data.getNumId()));
        }
      }
    } else {
      // A null item throws, with the position in the message, instead of being skipped.
      throw new NullPointerException("Item" + position + "HhyjGoodsItemEntity cannt null");
    }
  }
}
