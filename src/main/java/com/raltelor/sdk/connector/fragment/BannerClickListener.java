/*
 * Routes a tap on a banner slide by the slide's type string, read from the banner list captured
 * when the listener was made. "html" slides open an in-app web page. "goods" slides go through a
 * login check, then to either the product detail screen or an external goods page. "huodong"
 * slides open an activity URL, and any other type is ignored. The fragment supplies the host
 * activity, text trimming, event reporting and the openDetail switch.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.Intent;

import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.NavigationHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.OnBannerClickListener;

import java.util.List;

class BannerClickListener implements OnBannerClickListener {
    final HhyjBaseChannelListViewFragment fragment;
    final List banners;

    BannerClickListener(HhyjBaseChannelListViewFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onBannerClick(int position) {
        // A tap that AppHelper.isDoubleClick reports as repeated is dropped, so a quick double tap
        // opens only one screen.
        if (!AppHelper.isDoubleClick()) {
            if ("html".equals(((HhyjBannerEntity.DataEntity) banners.get(position)).getType())) {
                Intent intent = new Intent(this.fragment.activity, HhyjWebViewActivity.class);
                intent.putExtra("title", this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getDesc()));
                intent.putExtra("url", this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url()));
                this.fragment.startActivity(intent);
            } else if ("goods".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getType())) {
                // The goods id and title are saved on the fragment before the login check, so they
                // are already set when the login screen opens instead of the product.
                this.fragment.goodsId = this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url());
                this.fragment.goodsTitle = this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getDesc());
                if (!MoccaPreferences.IsLogin.get().booleanValue()) {
                    this.fragment.openLoginActivity();
                } else if (this.fragment.openDetail) {
                    Intent intent = new Intent();
                    intent.putExtra("type", position);
                    intent.putExtra("goods_id", AppHelper.trimOrEmpty(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url()));
                    intent.putExtra("cate_id", AppHelper.trimOrEmpty("1"));
                    intent.setClass(this.fragment.activity, HhyjChannelProductDetailActivity.class);
                    this.fragment.startActivityForResult(intent, 106);
                } else if (AppHelper.getNetworkType(this.fragment.activity) == 0) {
                    ToastHelper.showLoadFailedToast(this.fragment.activity);
                } else {
                    // The host SDK receives the goods name and a jump event is reported before the
                    // external goods page opens.
                    Intent intent = new Intent();
                    intent.putExtra("goods_name", this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getDesc()));
                    this.fragment.channelSdk.CallBackEvent(this.fragment.activity, intent);
                    this.fragment.reportEvent("jump", "0", "跳转淘宝商品");
                    NavigationHelper.openTaobaoGoods(this.fragment.activity, this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url()));
                }
            } else if ("huodong".equals(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getType())) {
                NavigationHelper.openActivityUrl(this.fragment.activity, this.fragment.trimText(((HhyjBannerEntity.DataEntity) this.banners.get(position)).getOperation_url()));
            }
        }
    }
}
