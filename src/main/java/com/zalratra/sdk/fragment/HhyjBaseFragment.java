/*
 * Base fragment that runs a fixed setup order when its activity is created and then drives a
 * shared overlay with loading, failed and no-data states. The overlay views are looked up by fixed
 * ids, and a missing view turns the matching steps off. Subclasses override the init and network
 * hooks, then report each outcome through showLoadResult or showNoData. Those two methods change
 * the overlay views and loadState. isFirstLoad decides whether a failure shows the full failure
 * page or only a toast.
 */
package com.zalratra.sdk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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

public class HhyjBaseFragment extends Fragment {
    /**
     * onCreateView returns this field as is, so a subclass must assign it before that call, or
     * getView() stays null and setupViews fails.
     */
    protected View            rootView;
    protected LayoutInflater  layoutInflater;
    protected Activity        activity;
    protected EventPublisher  eventManager;

    /**
     * Stays true until the first successful load, and no code sets it back.
     */
    private boolean           isFirstLoad = true;
    protected String          loadState   = "1";     // 0代表加载失败，1代表加载中，2代表加载成功
    private boolean           isLoading   = false;
    /**
     * Created with the fragment, so its delayed retry runs on that thread, and onDestroy drops any
     * retry still pending.
     */
    private final Handler     handler     = new Handler();

    ImageView          loadingIcon;                               //加载中
    private Animation         rotateAnimation;
    public FrameLayout loadingLayout;
    public View loadingContainer;
    public View loadFailLayout;
    public View noDataLayout;
    public TextView           closeButton;
    public TextView           refreshButton;

    /**
     * setupViews calls exactly one of these two hooks, based on the network type it sees.
     */
    protected void onNoNetwork() {}

    protected void onNetworkConnected() {}

    protected void initExtras() {}

    // 初始化视图
    protected void initOthers() {}

    protected void initData() {}

    protected void initListeners() {}

    /**
     * Runs last in onActivityCreated and again on each refresh tap, so it shows the spinner, then
     * picks a network branch. If the fail and loading layouts exist but the refresh or close
     * button is missing, the listener calls fail.
     */
    final void setupViews() {
        /**
         * 首次进入activity设置加载页面为显示状态
         * */
        loadState = "1";

        loadingLayout = getView().findViewById(R.id.loading);
        loadingContainer = getView().findViewById(R.id.layout_loading);
        loadFailLayout = getView().findViewById(R.id.rl_load_fail);
        noDataLayout = getView().findViewById(R.id.rl_nodata);
        closeButton = getView().findViewById(R.id.tv_close);
        refreshButton = getView().findViewById(R.id.tv_refresh);
        // Overlay wiring only happens when both the fail layout and the loading layout exist, and
        // the two buttons are then expected to exist as well.
        if (null != loadFailLayout && null != loadingLayout) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A refresh tap does not call initData itself; it restarts the overlay and
                    // runs the network check again.
                    setupViews();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            loadingIcon = getView().findViewById(R.id.loading_icon);
            // The spinner needs both the icon and its container, because startAnimation touches
            // both.
            if (loadingIcon != null && loadingContainer != null) {
                loadFailLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.VISIBLE);
                startAnimation();
            } else {
                /**
                 * 若控件未加载成功，则关闭动画效果
                 * */
                closeAnimation();
            }
        }

        // A network type of 0 selects the no-network path.
        if (AppHelper.getNetworkType(activity) == 0) {
            onNoNetwork();

            // After 2000 ms the data and listener hooks run again, so on this path initListeners
            // runs twice in total and must allow a second call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    initListeners();
                }
            }, 2000);
        } else {
            onNetworkConnected();
        }
    }

    /**
     * Gives "" for null and strips surrounding whitespace, so "  a " becomes "a".
     */
    protected String trimOrEmpty(String str) {
        return str != null ? str.trim() : "";
    }

    /**
     * activity, layoutInflater and eventManager are set before the hooks run, because the hooks
     * and setupViews use them. The hooks run before the overlay is set up.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("BaseFragment", "onActivityCreated------>");
        activity = getActivity();
        layoutInflater = LayoutInflater.from(activity);
        eventManager = EventPublisher.getInstance(activity);

        initExtras();
        initData();
        initListeners();
        initOthers();
        setupViews();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseFragment", "onCreate------>");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("BaseFragment", "onCreateView------>");
        return rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed retry, so initData cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        Log.i("BaseFragment", "onDestroy------>");
    }

    public void onDestroyView() {
        super.onDestroyView();
        Log.i("BaseFragment", "onDestroyView------>");
    }

    public void onDetach() {
        super.onDetach();
        Log.i("BaseFragment", "onDetach------>");
    }

    public void onPause() {
        super.onPause();
        Log.i("BaseFragment", "onPause------>");
    }

    public void onResume() {
        super.onResume();
        Log.i("BaseFragment", "onResume------>");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("BaseFragment", "onStart------>");
    }

    public void onStop() {
        super.onStop();
        Log.i("BaseFragment", "onStop------>");
    }

    /**
     * 根据加载结果切换加载中、加载失败布局
     * */
    protected final void showLoadResult(boolean isSuccess) {
        // Does nothing when the loading layout was never found. The overlay is only hidden or
        // switched when rotateAnimation is non-null, which means startAnimation has run.
        if (null != loadingLayout) {
            if (isSuccess) {
                loadState = "2";
                /**
                 * 首次加载之后，加载失败时只提示toast
                 */
                isFirstLoad = false;
                if (null != rotateAnimation && loadingIcon != null) {
                    closeAnimation();
                    // Hides the fail layout left over from an earlier first failure, so a later
                    // success clears the failure page.
                    if (loadFailLayout.getVisibility() == View.VISIBLE) {
                        loadFailLayout.setVisibility(View.GONE);
                    }
                    loadingLayout.setVisibility(View.GONE);
                }
            } else {
                loadState = "0";
                // After a first success, a failure keeps the content on screen: it shows a toast
                // and hides the overlay.
                if (!isFirstLoad) {
                    Toast.makeText(activity, R.string.hhyj_net_error, Toast.LENGTH_SHORT).show();
                    if (null != rotateAnimation && loadingIcon != null) {
                        closeAnimation();
                        if (loadFailLayout.getVisibility() == View.VISIBLE) {
                            loadFailLayout.setVisibility(View.GONE);
                        }
                        loadingLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A failure before any success keeps the overlay but swaps the spinner
                    // container for the fail layout, so the refresh and close buttons become
                    // reachable.
                    if (null != rotateAnimation && loadingIcon != null) {
                        closeAnimation();
                        if (loadingLayout.getVisibility() == View.GONE) {
                            loadingLayout.setVisibility(View.VISIBLE);
                        }
                        if (null != loadingContainer) {
                            if (loadingContainer.getVisibility() == View.VISIBLE) {
                                loadingContainer.setVisibility(View.GONE);
                            }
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
     * 数据为零的时候调用该方法，设置loadingLayout为可见状态
     * */
    protected final void showNoData() {
        // Marks the load as done, but the overlay is only shown when both the loading layout and
        // the no-data layout exist.
        loadState = "2";
        if (null != loadingLayout) {
            /**
             * 设置主loading可见
             * */
            if (null != noDataLayout) {
                loadingLayout.setVisibility(View.VISIBLE);
                /**
                 * nodata布局设置可见
                 * */
                noDataLayout.setVisibility(View.VISIBLE);

                /**
                 * nodata布局设置点击事件，点击刷新
                 * */
                noDataLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                });
            }
        }

    }

    /**
     * 创建启动动画
     * */
    public void startAnimation() {
        // Expects the loading layout, container, fail layout and icon to be non-null; setupViews
        // checks all four before calling. Assigning rotateAnimation here is what lets
        // showLoadResult change the overlay later.
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.hhyj_loading_rotate);
        /**
         * 使用LinearInterpolator让旋转匀速进行
         * */
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        /**
         * 设置主loading可见
         * */
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        /**
         * 设置加载中容器可见
         * */
        if (loadingContainer.getVisibility() == View.GONE) {
            loadingContainer.setVisibility(View.VISIBLE);
        }

        /**
         * 设置加载失败页面隐藏
         * */
        if (loadFailLayout.getVisibility() == View.VISIBLE) {
            loadFailLayout.setVisibility(View.GONE);
        }
        if (null != rotateAnimation) {
            loadingIcon.startAnimation(rotateAnimation);
        }
    }

    //关闭loading动画
    public void closeAnimation() {
        // Only stops the rotation; visibility and rotateAnimation stay as they are.
        if (loadingIcon != null) {
            loadingIcon.clearAnimation();
        }
    }

}
