/*
 * Routes a banner tap by the banner's type string. An html banner opens a web view, using the
 * description as title and the operation URL as address. A goods banner stores its id and title,
 * goes through the login check, and then opens either the in-app detail screen or an external
 * goods page. A my_page banner opens the service screen only for kefu-center. Entries are read
 * from the list given at construction, at the tapped position.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.activity.HhyjServiceActivity;
import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.OnBannerClickListener;

import java.util.List;

class BannerClickListener2 implements OnBannerClickListener {
  BannerClickListener2(HhyjBaseGoodsListFragment fragment, List banners) {
    this.fragment = fragment;
    this.banners = banners;
  }

  final HhyjBaseGoodsListFragment fragment;

  final List banners;

  @Override public void onBannerClick(int position) {
    // Taps that AppHelper judges to be a double click are ignored entirely, so a quick second tap
    // starts no second screen.
    if (!AppHelper.isDoubleClick()) {
      if ("html".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getType())) {

        Intent intent = new Intent(fragment.activity,
            HhyjWebViewActivity.class);
        intent.putExtra("title", fragment.trimText(
            ((HhyjBannerEntity.DataEntity) banners.get(position)).getDesc()));
        intent.putExtra("url", fragment.trimText(
            ((HhyjBannerEntity.DataEntity) banners.get(position)).getOperation_url()));
        fragment.startActivity(intent);
      } else if ("goods".equals(((HhyjBannerEntity.DataEntity) banners.get(position)).getType())) {
        // For goods banners, the operation URL is treated as the goods id. Id and title are
        // written to the fragment before the login check, so they are already set when
        // openRegister runs instead of navigation.
        fragment.goodsId = fragment.trimText(
            ((HhyjBannerEntity.DataEntity) banners.get(position)).getOperation_url());
        fragment.goodsTitle = fragment.trimText(
            ((HhyjBannerEntity.DataEntity) banners.get(position)).getDesc());
        if (!MoccaPreferences.IsLogin.get()) {
          fragment.openRegister();
        } else {
          // The openDetail flag selects the in-app detail screen, started for result with request
          // code 106. The banner position is passed as type, and cate_id is always the trimmed
          // literal "1".
          if (fragment.openDetail) {
            Intent intent = new Intent();
            intent.putExtra("type", position);
            intent.putExtra("goods_id", AppHelper.trimOrEmpty(
                ((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url()));
            intent.putExtra("cate_id", AppHelper.trimOrEmpty("1"));
            intent.setClass(fragment.activity,
                HhyjChannelProductDetailActivity.class);
            fragment.startActivityForResult(intent, 106);
          } else if (AppHelper.getNetworkType(fragment.activity) == 0) {
            ToastHelper.showLoadFailedToast(fragment.activity);
          } else {
            Intent intent = new Intent();
            intent.putExtra("goods_name", fragment.trimText(
                ((HhyjBannerEntity.DataEntity) banners.get(position)).getDesc()));
            // The channel SDK callback receives only the goods name on this path; a jump event is
            // then reported before the external page opens with the operation URL as goods id.
            fragment.channelSdk.CallBackEvent(fragment.activity, intent);
            fragment.reportEvent("jump", "0", "跳转淘宝商品");
            NavigationHelper.openTaobaoGoods(fragment.activity, fragment.trimText(
                ((HhyjBannerEntity.DataEntity) banners.get(position)).getOperation_url()));
          }
        }
      } else if ("huodong".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getType())) {
      } else if ("my_page".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getType())) {
        // A my_page banner acts only when its operation URL is exactly kefu-center; any other
        // value does nothing.
        if ("kefu-center".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url())) {

          Intent intent = new Intent(fragment.activity,
              HhyjServiceActivity.class);
          intent.putExtra("title", "客服中心");
          fragment.startActivity(intent);
        }
      }
    }
  }
}
