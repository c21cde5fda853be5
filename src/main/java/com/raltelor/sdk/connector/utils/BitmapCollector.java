/*
 * Image-loading listener that adds each successfully loaded bitmap to an in-memory list. Start,
 * failure and cancel events are ignored.
 */
package com.raltelor.sdk.connector.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class BitmapCollector implements ImageLoadingListener{
    /**
     * Strong references keep every collected bitmap in memory for as long as this collector is
     * reachable.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        bitmaps.add(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }


}
