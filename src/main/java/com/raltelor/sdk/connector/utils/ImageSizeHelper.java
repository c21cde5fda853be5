/*
 * Package-private; its constructor takes a ProductDetailManager and stores nothing.
 */
package com.raltelor.sdk.connector.utils;

/**
 * 商品详情图片尺寸的辅助对象,属于一个 ProductDetailManager
 */
class ImageSizeHelper {

    ImageSizeHelper(ProductDetailManager manager) {
    }
}
