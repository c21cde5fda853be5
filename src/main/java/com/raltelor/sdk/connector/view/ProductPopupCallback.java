/*
 * HhyjDragLayout calls it only when switching from page 0 to page 1, not when returning.
 */
package com.raltelor.sdk.connector.view;

/**
 * 商品详情上拉进入第二页时回调
 */
public interface ProductPopupCallback {
    void onPopupAction();
}
