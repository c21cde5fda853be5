/*
 * Calls toggleKindSelect on every click, whatever the kindExpanded state.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
  final HhyjMainGoodsFragment fragment;

  ReloadClickListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    fragment.toggleKindSelect();
  }
}
