package com.raltelor.sdk.connector.fragment;

import android.content.DialogInterface;

/**
 * Clears the fragment's dialog reference when the user cancels the loading dialog.
 */
class TrackAutoCancelListener implements DialogInterface.OnCancelListener {
    final HhyjTrackAutoFragment fragment;

    TrackAutoCancelListener(HhyjTrackAutoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Nulls the field so the fragment no longer holds a cancelled dialog.
        fragment.loadingDialog = null;
    }
}
