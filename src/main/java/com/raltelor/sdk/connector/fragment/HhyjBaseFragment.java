/*
 * Supplies a base fragment with a shared loading, failure and empty-state overlay. When the host
 * activity is created, onActivityCreated stores the activity, inflater and event publisher. It
 * then calls the subclass hooks readArguments, prepare, setupViews and initListeners in that
 * order, and finally initLoadingViews, which finds the overlay views, starts the spinner and calls
 * fetchData. fetchData either defers through a Handler when no network is reported or calls
 * loadData, which subclasses override to start their request. Subclasses report the outcome
 * through showLoadResult or one of the no-data methods, and loadState records "1" while loading,
 * "2" on success or empty data, and "0" after a failure.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ToastHelper;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class HhyjBaseFragment extends Fragment {
    /**
     * Spinner image; it is null when the layout has no R.id.loading_icon, and then the overlay is
     * never animated and showLoadResult changes no views.
     */
    ImageView loadingIcon;
    public TextView closeView;
    public TextView refreshView;
    public View noDataLayout;
    /**
     * String state kept as "1" loading, "2" loaded or empty, "0" failed; initLoadingViews resets
     * it to "1" each time it runs.
     */
    protected String loadState = "1";
    public FrameLayout loadingLayout;
    public View loadingContentLayout;
    public View loadFailLayout;
    protected LayoutInflater inflater;
    protected View rootView;
    public Activity activity;
    /**
     * Set only by startAnimation; while it is null, showLoadResult leaves every overlay view as it
     * is.
     */
    private Animation loadingAnimation;
    private boolean initialized = false;
    public EventPublisher eventTracker;

    /**
     * Stays true until the first successful load and decides whether a later failure shows the
     * full failure layout or only a toast.
     */
    private boolean firstLoad = true;


    /**
     * Configures the process-wide ImageLoader singleton from the stored activity, so it may only
     * be called after onActivityCreated has set that field.
     */
    protected void initImageLoader() {

        // Every image decodes as RGB_565 with in-sample scaling, shows the same placeholder while
        // loading, on failure and for an empty URI, and is cached both in memory and on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.picture_loading)
                .showImageOnFail(R.drawable.picture_loading)
                .showImageOnLoading(R.drawable.picture_loading)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisk(true).build();

        // The disk cache holds at most 100 files or 50 MB. LIFO order serves the most recently
        // requested images first on three threads at one step below normal priority. The
        // downloader timeouts are in milliseconds: 10 s to connect and 30 s to read.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity)
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(10 * 1024 * 1024)
                .memoryCacheSizePercentage(20)
                .memoryCacheExtraOptions(600, 800)
                .denyCacheImageMultipleSizesInMemory()
                .defaultDisplayImageOptions(defaultOptions)
                .diskCacheFileCount(100)
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .imageDownloader(new BaseImageDownloader(activity, 10 * 1000, 30 * 1000))
                .build();
        ImageLoader.getInstance().init(config);
    }

    protected void readArguments() {
    }

    private void prepare() {
    }

    protected void initListeners() {
    }

    protected void setupViews() {
    }

    /**
     * Requires getView() to be non-null, so rootView must already be set when onCreateView runs.
     * The overlay only gets listeners and a spinner when both the failure layout and the loading
     * frame exist, but fetchData is called in every case.
     */
    private void initLoadingViews() {
        loadState = "1";

        loadingLayout = getView().findViewById(R.id.loading);
        loadingContentLayout = getView().findViewById(R.id.layout_loading);
        loadFailLayout = getView().findViewById(R.id.rl_load_fail);
        noDataLayout = getView().findViewById(R.id.rl_nodata);
        closeView = getView().findViewById(R.id.tv_close);
        refreshView = getView().findViewById(R.id.tv_refresh);

        // refreshView and closeView are used without a null check here, so any layout that has
        // rl_load_fail and loading must also contain tv_refresh and tv_close.
        if (loadFailLayout != null && loadingLayout != null) {
            refreshView.setOnClickListener(new AnimationToggleClickListener(this));

            closeView.setOnClickListener(new FinishClickListener(this));

            loadingIcon = getView().findViewById(R.id.loading_icon);
            // Without an icon or a content layout there is nothing to spin, so any running
            // animation is cleared and the overlay keeps the visibility set in the layout.
            if (loadingIcon == null || loadingContentLayout == null) {
                closeAnimation();
            } else {

                // Puts the overlay into its spinner state before startAnimation loads the rotation
                // and starts it on the icon.
                loadFailLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingContentLayout.setVisibility(View.VISIBLE);
                startAnimation();
            }
        }

        fetchData();
    }

    /**
     * When AppHelper reports network type 0, no request is made; a RefreshRunnable is posted to
     * this thread's looper after 2000 ms instead. Any other type goes straight to loadData.
     */
    final void fetchData() {
        if (AppHelper.getNetworkType(activity) == 0) {
            new Handler().postDelayed(new RefreshRunnable(this), 2000);
        } else {
            loadData();
        }
    }

    /**
     * The base version only calls ToastHelper.ensurePidLoaded; subclasses override it to issue
     * their own request.
     */
    protected void loadData() {
        ToastHelper.ensurePidLoaded(activity);

    }


    /**
     * Does nothing when the layout has no loading frame, and touches the spinner only after
     * startAnimation has run. Example: the first request fails, so the overlay switches to the
     * failure layout. A refresh then succeeds, firstLoad becomes false and the overlay hides. A
     * later failure only shows the network-error toast and hides the overlay.
     */
    protected final void showLoadResult(boolean success) {
        if (loadingLayout != null) {
            if (success) {
                loadState = "2";
                firstLoad = false;
                if (loadingAnimation != null && loadingIcon != null) {
                    closeAnimation();
                    if (loadFailLayout.getVisibility() == View.VISIBLE) {
                        loadFailLayout.setVisibility(View.GONE);
                    }
                    loadingLayout.setVisibility(View.GONE);
                }
            } else {
                loadState = "0";
                // After one success there is content on screen, so a failure keeps it and only
                // informs the user.
                if (!firstLoad) {
                    Toast.makeText(activity, R.string.hhyj_net_error, Toast.LENGTH_SHORT).show();
                    if (loadingAnimation != null && loadingIcon != null) {
                        closeAnimation();
                        if (loadFailLayout.getVisibility() == View.VISIBLE) {
                            loadFailLayout.setVisibility(View.GONE);
                        }
                        loadingLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Before any success there is no content to fall back on, so the overlay swaps
                    // the spinner content for the failure layout.
                    if (loadingAnimation != null && loadingIcon != null) {
                        closeAnimation();
                        if (loadingLayout.getVisibility() == View.GONE) {
                            loadingLayout.setVisibility(View.VISIBLE);
                        }
                        if (loadingContentLayout != null && loadingContentLayout.getVisibility() == View.VISIBLE) {
                            loadingContentLayout.setVisibility(View.GONE);
                        }

                        if (loadFailLayout.getVisibility() == View.GONE) {
                            loadFailLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }


    /**
     * Looks up rl_nodata again rather than using noDataLayout. If the root view is missing, the
     * exception is printed and emptyView stays null, so nothing is shown. An empty result counts
     * as loaded in loadState.
     */
    protected final void showEmptyView() {
        loadState = "2";
        View emptyView = null;
        try {
            emptyView = getView().findViewById(R.id.rl_nodata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadingLayout != null && emptyView != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(new BlankClickListener(this));
        }
    }

    /**
     * Works like showEmptyView but also writes hint into tv_nodata and attaches a different click
     * listener; tv_nodata must exist inside rl_nodata.
     */
    protected final void showNoData(String hint) {
        loadState = "2";
        View emptyView = null;
        try {
            emptyView = getView().findViewById(R.id.rl_nodata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadingLayout != null && emptyView != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(new BlankClickListenerB(this));
            TextView textView = emptyView.findViewById(R.id.tv_nodata);
            textView.setText(hint);
        }
    }


    /**
     * Uses the noDataLayout cached by initLoadingViews, so it has no effect before that method
     * runs. A null or empty hint keeps the existing text, and resource 0, which is never a valid
     * resource ID, keeps the existing icon.
     */
    protected final void showNoDataWithIcon(String hint, @DrawableRes int resource) {
        loadState = "2";


        if (loadingLayout != null && noDataLayout != null) {
            noDataLayout.setBackgroundColor(getResources().getColor(R.color.on_order_data));
            if (!TextUtils.isEmpty(hint)) {
                TextView textView = noDataLayout.findViewById(R.id.tv_nodata);
                textView.setText(hint);
            }


            if (resource != 0) {
                ImageView imageView = noDataLayout.findViewById(R.id.iv_nodata_icon);
                imageView.setImageResource(resource);
            }


            loadingLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataLayout.setOnClickListener(new BlankClickListenerC(this));
        }
    }


    /**
     * Turns null into an empty string so callers can use the result directly; for example "  a "
     * gives "a".
     */
    public String trimText(String text) {
        if (text != null) return text.trim();
        else return "";
    }


    /**
     * Inflates nothing and returns rootView, so a subclass must assign rootView before this runs;
     * otherwise getView() stays null and initLoadingViews fails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstanceState) {

        Log.i("BaseFragment", "onCreateView------>");
        return rootView;
    }


    /**
     * Runs the setup sequence only once the activity exists, because every hook and the image
     * loader read the stored activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("BaseFragment", "onActivityCreated------>");
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        eventTracker = EventPublisher.getInstance(activity);
        // Order matters: arguments are read before views are set up, listeners go onto views that
        // setupViews created, and the loading views come last because they trigger the first
        // fetchData.
        readArguments();
        prepare();
        setupViews();
        initListeners();
        initLoadingViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseFragment", "onCreate------>");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("BaseFragment", "onStart------>");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("BaseFragment", "onPause------>");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("BaseFragment", "onResume------>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("BaseFragment", "onDestroy------>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("BaseFragment", "onDestroyView------>");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("BaseFragment", "onStop------>");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("BaseFragment", "onDetach------>");
    }

    /**
     * Requires loadingLayout, loadingContentLayout, loadFailLayout and loadingIcon to be non-null;
     * initLoadingViews checks them before calling it. It also sets loadingAnimation, which
     * showLoadResult checks before hiding the overlay.
     */
    public void startAnimation() {
        loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.hhyj_loading_rotate);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (loadingContentLayout.getVisibility() == View.GONE) {
            loadingContentLayout.setVisibility(View.VISIBLE);
        }
        if (loadFailLayout.getVisibility() == View.VISIBLE) {
            loadFailLayout.setVisibility(View.GONE);
        }
        if (loadingAnimation != null) {
            loadingIcon.startAnimation(loadingAnimation);
        }
    }

    /**
     * Stops the spinner but leaves loadingAnimation set, so showLoadResult still treats the
     * spinner as started.
     */
    public void closeAnimation() {
        if (loadingIcon != null) {
            loadingIcon.clearAnimation();
        }
    }


}
