package com.raltelor.sdk.connector.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.StatusBarUtils;
import com.raltelor.sdk.connector.utils.ToastHelper;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * the base activity for all activities
 */
public abstract class HhyjBaseActivity extends FragmentActivity {

    protected com.raltelor.sdk.connector.core.events.EventPublisher eventManager;
    /**
     * Assigned before super.onCreate, so every later hook and the listener objects can use it.
     */
    protected Activity activity;
    public TextView closeButton;
    public TextView refreshButton;


    public View loadFailView;

    public View loadingView;

    public FrameLayout loadingContainer;
    private Animation loadingAnimation;
    ImageView loadingIcon;

    /**
     * Starts true and becomes false after the first successful setLoadingState. After that, a
     * failed load only shows a toast and hides the overlay; before it, a failure shows the failure
     * panel with its refresh and close buttons.
     */
    private boolean netAvailable = true;

    protected View statusBarView;


    private void initStatusBar() {
        statusBarView = findViewById(R.id.hhyj_statusbar_view);
        if (statusBarView != null) {
            // The height is the device status-bar height, and the params are typed for a
            // LinearLayout parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarUtils.getStatusBarHeight(this));
            statusBarView.setBackgroundColor(getResources().getColor(R.color.mainColor));
            statusBarView.setLayoutParams(params);
        }
    }

    /**
     * Load-state codes as set here: "1" while loading, "0" after a failure, "2" after success or
     * when showNoData runs.
     */
    protected String loadState = "1";

    private void initLoadingViews() {
        loadState = "1";
        loadingContainer = findViewById(R.id.loading);
        loadingView = findViewById(R.id.layout_loading);
        loadFailView = findViewById(R.id.rl_load_fail);
        closeButton = findViewById(R.id.tv_close);
        refreshButton = findViewById(R.id.tv_refresh);
        // The refresh and close buttons are wired only when the layout has both the failure panel
        // and the overlay container.
        if (loadFailView != null && loadingContainer != null) {
            refreshButton.setOnClickListener(new BaseToggleClickListener(this));
            closeButton.setOnClickListener(new BaseFinishClickListener(this));
            loadingIcon = findViewById(R.id.loading_icon);
            // The spinner starts only when its icon and the loading view also exist, because
            // startLoadingAnimation touches all of these views.
            if (loadingIcon != null && loadingView != null) {
                loadFailView.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                startLoadingAnimation();
            } else {
                stopLoadingAnimation();
            }
        }
        // Runs even when the layout has no loading views, so loadData always comes last in
        // onCreate, after views and listeners exist.
        checkNetwork();
    }

    final void checkNetwork() {
        int networkType = AppHelper.getNetworkType(activity);
        // A network type of 0 is treated as no connection; any other value counts as online.
        if (networkType == 0) {
            onNoNetwork();
        } else {
            loadData();
        }
    }

    /**
     * Default reaction is a toast; both web screens in this package override it to show the
     * failure state instead.
     */
    protected void onNoNetwork() {
        ToastHelper.showLoadFailedToast(activity);
    }

    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        activity = this;
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The screen is finished when its data URI starts with the app's own scheme, so no layout
        // or hook runs and subclass fields keep their defaults.
        if(intent != null && intent.getData() != null && intent.getData().toString()
                .startsWith("appconnector://")){
            Log.i("BaseActivity","getData==="+getIntent().getData().toString());
            Intent new_intent = new Intent();
            new_intent.setAction(Intent.ACTION_VIEW);
            new_intent.setData(Uri.parse("appconnector://back.example/index.html"));
            new_intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Opened through the app's own link scheme: close this screen
            finish();
        }else{
            eventManager = com.raltelor.sdk.connector.core.events.EventPublisher.getInstance(activity);
            // Must come before setContentView; Android rejects window features requested after
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // A layout id of 0 skips setContentView, and every findViewById call afterwards
            // returns null.
            if (getLayoutId() != 0)
                setContentView(getLayoutId());

            // Runs on every activity creation and initialises the process-wide ImageLoader
            // singleton.
            initImageLoader();
            parseIntent();
            initStatusBar();

            initViews();
            initListeners();
            initLoadingViews();
        }
    }

    protected abstract int getLayoutId();

    protected void parseIntent() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initImageLoader() {
        // RGB_565 decodes each pixel into 2 bytes instead of 4, and the same placeholder drawable
        // stands in for empty URIs, failures and images still loading.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.picture_loading)
                .showImageOnFail(R.drawable.picture_loading)
                .showImageOnLoading(R.drawable.picture_loading)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisk(true)
                .build();

        // Sizes: 10 * 1024 * 1024 = 10,485,760 bytes of memory cache, 50 * 1024 * 1024 =
        // 52,428,800 bytes of disk cache capped at 100 files. Cached bitmaps are limited to
        // 600x800, newest requests load first, and 3 threads run at priority 5 - 1 = 4.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(10 * 1024 * 1024)
                .memoryCacheSizePercentage(20).memoryCacheExtraOptions(600, 800)
                .denyCacheImageMultipleSizesInMemory()
                .defaultDisplayImageOptions(options)
                .diskCacheFileCount(100).diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO).threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .imageDownloader(new BaseImageDownloader(activity, 10000, 30000)) // connect and read timeouts in ms
                .build();

        ImageLoader.getInstance().init(config);
    }

    protected EditText findEditText(int resId) {
        return findViewById(resId);
    }

    protected TextView findTextView(int resId) {
        return findViewById(resId);
    }

    protected View findView(int resId) {
        return findViewById(resId);
    }

    /**
     * A null string becomes "", and any other string loses its surrounding whitespace: " ab "
     * gives "ab".
     */
    protected String trimText(String strText) {
        if (strText != null) {
            return strText.trim();
        } else {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when the layout has no overlay container. The views change only once
     * loadingAnimation has been created, meaning the spinner was started; before that, only
     * loadState, netAvailable and the toast are affected.
     */
    protected final void setLoadingState(boolean success) {
        if (loadingContainer != null) {
            if (success) {
                loadState = "2";
                netAvailable = false;
                if (loadingAnimation != null && loadingIcon != null) {
                    stopLoadingAnimation();
                    if (loadFailView.getVisibility() == View.VISIBLE) {
                        loadFailView.setVisibility(View.GONE);
                    }
                    loadingContainer.setVisibility(View.GONE);
                }
            } else {
                loadState = "0";
                // Failure after an earlier success: shows a network-error toast and hides the
                // overlay rather than showing the failure panel.
                if (!netAvailable) {
                    Toast.makeText(getApplicationContext(), R.string.hhyj_net_error, Toast.LENGTH_SHORT).show();
                    if (loadingAnimation != null && loadingIcon != null) {
                        stopLoadingAnimation();
                        if (loadFailView.getVisibility() == View.VISIBLE) {
                            loadFailView.setVisibility(View.GONE);
                        }
                        loadingContainer.setVisibility(View.GONE);
                    }
                } else {
                    // Failure before any success: the spinner stops, the container stays visible,
                    // the loading view is hidden and the failure panel is shown.
                    if (loadingAnimation != null && loadingIcon != null) {
                        stopLoadingAnimation();
                        if (loadingContainer.getVisibility() == View.GONE) {
                            loadingContainer.setVisibility(View.VISIBLE);
                        }
                        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                        }
                        if (loadFailView.getVisibility() == View.GONE) {
                            loadFailView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    /**
     * Requires the container, loading view, failure panel and icon to be non-null;
     * initLoadingViews calls this only after checking them. A new Animation is loaded on every
     * call, and storing it is what lets setLoadingState act later.
     */
    public void startLoadingAnimation() {
        loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.hhyj_loading_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        loadingAnimation.setInterpolator(interpolator);

        if (loadingContainer.getVisibility() == View.GONE) {
            loadingContainer.setVisibility(View.VISIBLE);
        }
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (loadFailView.getVisibility() == View.VISIBLE) {
            loadFailView.setVisibility(View.GONE);
        }
        if (loadingAnimation != null) {
            loadingIcon.startAnimation(loadingAnimation);
        }
    }

    public void stopLoadingAnimation() {
        loadingIcon.clearAnimation();
    }

    protected final void showNoData() {
        // Marks the load as finished ("2") even when the layout has no no-data panel.
        loadState = "2";
        View nodata = findViewById(R.id.rl_nodata);
        if (loadingContainer != null && nodata != null) {
            loadingContainer.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.VISIBLE);
            nodata.setOnClickListener(new BaseNoOpClickListener(this));
        }
    }
}
