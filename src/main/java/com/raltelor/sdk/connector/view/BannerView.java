package com.raltelor.sdk.connector.view;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltelor.sdk.connector.R;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 自动轮播的图片广告，切换时更新指示点，点击回调图片位置
 */
public class BannerView extends FrameLayout implements Runnable, View.OnClickListener {

    /**
     * Delay in milliseconds between automatic page changes.
     */
    private static final long PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final ArrayList<View> dots;
    private final int dotNormalRes;
    private final int dotActiveRes;
    private final OnBannerClickListener clickListener;
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    private final Handler handler = new Handler();

    public BannerView(Application application, Context context, ArrayList<View> dots, int dotNormalRes,
                      int dotActiveRes, OnBannerClickListener clickListener) {
        super(context);
        this.dots = dots;
        this.dotNormalRes = dotNormalRes;
        this.dotActiveRes = dotActiveRes;
        this.clickListener = clickListener;
        // The layout must contain a ViewPager with id viewPager.
        inflate(context, R.layout.hhyj_banner_view, this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Replaces all pages and the adapter, then selects dot 0. The dots are not resized to the new
     * image count.
     */
    public void setImageUrl(List<String> urls) {
        imageViews.clear();
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The tag holds the page index passed to onBannerClick.
            imageView.setTag(i);
            imageView.setOnClickListener(this);
            ImageLoader.getInstance().displayImage(urls.get(i), imageView);
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        selectDot(0);
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        // Removing first keeps repeated start() calls from stacking several timers.
        handler.removeCallbacks(this);
        handler.postDelayed(this, PLAY_INTERVAL);
    }

    public void stop() {
        // The handler keeps posting every interval until stop() is called.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Wraps around, e.g. 3 images at index 2 go to 0. With one image nothing moves, but the
        // timer keeps running.
        if (imageViews.size() > 1) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
        }
        handler.postDelayed(this, PLAY_INTERVAL);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onBannerClick((Integer) v.getTag());
        }
    }

    private void selectDot(int position) {
        // With no dots, page changes update nothing.
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // Dots past the image count stay in the normal style.
            dots.get(i).setBackgroundResource(i == position ? dotActiveRes : dotNormalRes);
        }
    }
}
