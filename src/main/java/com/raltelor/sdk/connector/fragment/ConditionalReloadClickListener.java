/*
 * Collapses the category picker on click only while it is expanded; a click while it is collapsed
 * does nothing.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

class ConditionalReloadClickListener implements View.OnClickListener {
  final HhyjMainGoodsFragment fragment;

  ConditionalReloadClickListener(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onClick(View view) {
    if (fragment.kindExpanded) {
      fragment.toggleKindSelect();
    }
  }
}
