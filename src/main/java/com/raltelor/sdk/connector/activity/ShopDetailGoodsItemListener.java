/*
 * Goods item handler on the shop detail screen. It records the clicked goods id and title on the
 * activity, logs a click event, and opens the product detail screen for result.
 */
package com.raltelor.sdk.connector.activity;

import android.content.Intent;

import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

class ShopDetailGoodsItemListener implements OnItemClickListener<HhyjGoodsItemEntity> {
    final HhyjShopDetailActivity activity;

    ShopDetailGoodsItemListener(HhyjShopDetailActivity hhyjShopDetailActivity) {
        this.activity = hhyjShopDetailActivity;
    }

    @Override
    public void onItemClick(int position, HhyjGoodsItemEntity goodsItem) {
        this.activity.goodsId = AppHelper.trimOrEmpty(goodsItem.getGoods_id());
        this.activity.goodsTitle = AppHelper.trimOrEmpty(goodsItem.getGoods_title());
        this.activity.trackEvent("click", "0", "点击商品");
        Intent intent = new Intent();
        // The list position travels as the type extra, and request code 106 identifies the result
        // when the detail screen returns.
        intent.putExtra("type", position);
        intent.putExtra("goods_id", AppHelper.trimOrEmpty(goodsItem.getGoods_id()));
        intent.setClass(this.activity, HhyjChannelProductDetailActivity.class);
        this.activity.startActivityForResult(intent, 106);
    }
}
