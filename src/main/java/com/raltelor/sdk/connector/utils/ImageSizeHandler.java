/*
 * Handler that unpacks the "key", "width" and "height" entries from a message bundle and passes
 * them to ProductDetailManager.adjustImageHeight. The manager is held weakly, so a pending message
 * does not keep it alive, and messages that arrive after it has been collected are dropped.
 */
package com.raltelor.sdk.connector.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ImageSizeHandler extends Handler {
    private WeakReference<ProductDetailManager> managerRef;

    public ImageSizeHandler(ProductDetailManager manager) {
        managerRef = new WeakReference<ProductDetailManager>(manager);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ProductDetailManager manager = managerRef.get();
        if (manager == null) {
            return;
        }
        Bundle bundle = msg.getData();
        manager.adjustImageHeight(bundle.getString("key"), bundle.getInt("width"), bundle.getInt("height"));
    }
}
