/*
 * Fragment for the product description part of the detail screen, showing the product's
 * description URL in a WebView. setupViews reads the product type and goods info from the host
 * activity, creates a ProductDetailManager and finds the views. loadDetailPage must be called from
 * outside because loadData does nothing. It loads the page at most once per fragment instance. The
 * lifecycle overrides only log.
 */
package com.raltelor.sdk.connector.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjChannelProductDetailActivity;
import com.raltelor.sdk.connector.entity.HhyjGoodInfoEntity;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.ProductDetailManager;
import com.raltelor.sdk.connector.view.HhyjDragTopScrollView;

public class HhyjChannelProductDetailFragment extends HhyjBaseFragment {
    private HhyjDragTopScrollView scrollView;
    private WebView webView;
    private HhyjGoodInfoEntity goodInfo;
    /**
     * Guards loadDetailPage so the URL is requested at most once, even if the call fails.
     */
    private boolean urlLoaded = false;
    private LinearLayout contentLayout;
    private int productPosition = 0;
    public ProductDetailManager productInfoHelper;
    private String trackKeyOne = "";
    private String trackKeyTwo = "";



    @Override
    protected void setupViews() {
        // The cast throws ClassCastException unless the host is HhyjChannelProductDetailActivity.
        productPosition = ((HhyjChannelProductDetailActivity) getActivity()).productType;
        goodInfo = ((HhyjChannelProductDetailActivity) getActivity()).goodsInfo;
        productInfoHelper = new ProductDetailManager(activity);
        webView = rootView.findViewById(R.id.webview);
        scrollView = rootView.findViewById(R.id.hhyjDragTopScrollView);
        contentLayout = rootView.findViewById(R.id.ll_detail_content);
    }

    public void loadDetailPage() {
        // webView is null until setupViews has run, so calling earlier does nothing and leaves
        // urlLoaded false, which allows a later retry.
        if (webView != null) {
            if (!urlLoaded) {
                // Set before loading, so a failed or offline attempt is never retried by this
                // method.
                urlLoaded = true;
                // Offline only shows the failure state; the URL below is still loaded if one is
                // present.
                if (AppHelper.getNetworkType(activity) == 0) {
                    showLoadResult(false);
                }
                // A null goodInfo, or a desc_url that trims to empty, shows the failure state
                // instead of loading.
                if (goodInfo != null && trimText(goodInfo.getDesc_url()).length() > 0) {
                    webView.loadUrl(goodInfo.getDesc_url());
                } else {
                    showLoadResult(false);
                }

                // The chrome client is set after loadUrl is called, and only on the first
                // successful entry.
                webView.setWebChromeClient(new WebProgressClient(this));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("DetailFragment", "onCreateView------>");
        rootView = inflater.inflate(R.layout.hhyj_fragment_channel_product_detail, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DetailFragment", "onDestroy------>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("DetailFragment", "onDestroyView------>");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("DetailFragment", "onDetach------>");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("DetailFragment", "onPause------>");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("DetailFragment", "onResume------>");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("DetailFragment", "onStart------>");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("DetailFragment", "onStop------>");
    }

    @Override
    protected void loadData() {
        //do nothing
    }
}
