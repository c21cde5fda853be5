package com.raltelor.sdk.connector.view;

/**
 * 商品详情第一页滑动时回调滑动值
 */
public interface ProductQuantityCallback {
    /**
     * distance is the scroll offset, capped at 255 by HhyjDragBottomScrollView.
     */
    void onMove(int distance);
}
