/*
 * Sets the fragment's loadingDialog to null when the dialog is cancelled, so later code sees no
 * dialog instead of a cancelled one.
 */
package com.raltelor.sdk.connector.fragment;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
  final HhyjBaseRecyclerFragment fragment;

  DialogCancelListener(HhyjBaseRecyclerFragment ref) {
    fragment = ref;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    fragment.loadingDialog = null;
  }
}
