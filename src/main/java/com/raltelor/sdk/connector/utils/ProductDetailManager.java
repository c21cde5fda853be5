/*
 * Sizes image views and their container once image dimensions arrive through its ImageSizeHandler.
 * adjustImageHeight looks up weakly held views by key in viewRefs. It makes each image the screen
 * width minus 10dp on each side, keeping its aspect ratio. It grows the container by the
 * screen-width-scaled height of each image, accumulated in totalHeight.
 */
package com.raltelor.sdk.connector.utils;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailManager {
    private final String imageKey = "image";
    private final String containerKey = "container";
    final private Activity activity;
    private ImageSizeHelper imageSizeHelper;
    private ImageLoader imageLoader;
    private int totalHeight = 0;
    private Map<String, WeakReference> viewRefs = new HashMap<String, WeakReference>();
    /**
     * Built during field initialisation with this manager, which the handler holds only weakly.
     */
    ImageSizeHandler handler = new ImageSizeHandler(this);

    public ProductDetailManager(Activity a) {
        this.activity = a;
        imageSizeHelper = new ImageSizeHelper(this);
        imageLoader = ImageLoader.getInstance();
    }


    final void adjustImageHeight(String imageKey, int w, int h) {
        // Float division does not throw: a width of 0 gives Infinity, or NaN when the height is
        // also 0.
        float scale = (float) h / w;
        if (imageKey == null) {
            Log.d("ProductDetailManager", "key must not null");
            return;
        }
        if (viewRefs == null || viewRefs.get(imageKey) == null) {
            Log.d("ProductDetailManager", "map must not null");
            return;
        }
        // Lazily fills the shared ScreenSize cache from this activity the first time it is needed.
        if (ScreenSize.width == 0 || ScreenSize.height == 0) {
            AppHelper.initScreenSize(activity);
        }

        // Running sum across calls: on a 1080 px wide screen, an 800x600 image has scale 0.75 and
        // adds 810 to the container height.
        totalHeight = (int) (totalHeight + ScreenSize.width * scale);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        ((LinearLayout) viewRefs.get(containerKey).get()).setLayoutParams(lp);
        ImageView img = (ImageView) viewRefs.get(imageKey).get();
        // At density 3, the margins are 30 px each, so the image is 1080 - 60 = 1020 px wide and,
        // at scale 0.75, 765 px high.
        int imgWidth = ScreenSize.width - AppHelper.dpToPx(activity, 10) * 2;
        int padding = AppHelper.dpToPx(activity, 5);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(imgWidth, (int) (imgWidth * scale));
        img.setLayoutParams(lp2);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

}
