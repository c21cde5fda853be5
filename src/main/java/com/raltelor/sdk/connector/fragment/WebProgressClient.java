/*
 * Reports the detail page as loaded once the web view reaches 50 percent progress, and again on
 * every later update at or above 50, before the base class handles each update.
 */
package com.raltelor.sdk.connector.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
  final HhyjChannelProductDetailFragment fragment;

  WebProgressClient(HhyjChannelProductDetailFragment ref) {
    fragment = ref;
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress >= 50) {
      fragment.showLoadResult(true);
    }
    super.onProgressChanged(view, newProgress);
  }
}
