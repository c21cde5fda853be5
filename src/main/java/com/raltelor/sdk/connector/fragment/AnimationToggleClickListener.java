/*
 * Retries a load when clicked: if the fragment has both its loading icon and content layout, it
 * hides the failure layout, shows the loading views and starts the animation, otherwise it closes
 * the animation; in both cases it then calls fetchData.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class AnimationToggleClickListener implements View.OnClickListener {
  AnimationToggleClickListener(HhyjBaseFragment fragment) {
    this.fragment = fragment;
  }

  final HhyjBaseFragment fragment;

  @Override
  public void onClick(View v) {
    if (this.fragment.loadingIcon != null && this.fragment.loadingContentLayout != null) {
      this.fragment.loadFailLayout.setVisibility(View.GONE);
      this.fragment.loadingLayout.setVisibility(View.VISIBLE);
      this.fragment.loadingContentLayout.setVisibility(View.VISIBLE);
      this.fragment.startAnimation();
    } else {
      this.fragment.closeAnimation();
    }
    this.fragment.fetchData();
  }
}
