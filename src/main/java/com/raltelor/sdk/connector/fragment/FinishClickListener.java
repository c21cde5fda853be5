/*
 * Click listener that closes the host screen by calling finish on the fragment's activity field.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  FinishClickListener(HhyjBaseFragment fragment) {
    this.fragment=fragment;
  }
  final HhyjBaseFragment fragment;

  @Override
  public void onClick(View v) {
    this.fragment.activity.finish();
  }
}
