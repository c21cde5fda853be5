/*
 * Reports a banner click by its position only, with no item data.
 */
package com.raltelor.sdk.connector.view;

/**
 * 轮播图点击回调
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
