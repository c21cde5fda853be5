/*
 * Dialog subclass whose factory showHud inflates the HUD layout, then shows or hides the message
 * view. It applies the cancel settings, centers the window with a light dim and shows it,
 * returning the dialog.
 */
package com.raltelor.sdk.connector.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * Custom progress dialog
 */
public class ProgressHud extends Dialog {

    public ProgressHud(Context context, int theme) {
        super(context, theme);

    }

    public static View createHudView(Context activity) {
        View view = View.inflate(activity, R.layout.hhyjprogress_hud_new, null);
        ImageView spinnerImageView = view.findViewById(R.id.spinnerImageView);
        return view;
    }

    public static ProgressHud showHud(Context context,
                                      CharSequence message, boolean indeterminate, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {

        ProgressHud dialog = new ProgressHud(context, R.style.hhyjProgressHUD);
        dialog.setContentView(createHudView(context));

        // A null or empty message sets the view to GONE, so the layout reserves no space for it.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(
                    View.GONE);
        } else {
            TextView txt = dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);

        // Gravity is set on the window's attributes object, and setAttributes below applies it
        // together with the dim amount.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dim ranges from 0, no dimming, to 1, fully dark; 0.2 darkens the background only
        // slightly.
        lp.dimAmount = 0.2f;

        dialog.getWindow().setAttributes(lp);

        // Any exception from show() is ignored, so the caller gets the dialog back whether or not
        // it appeared.
        try {
            dialog.show();
        } catch (Exception e) {
            // silence
        }

        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView spinnerImageView = this
                .findViewById(R.id.spinnerImageView);

    }
}
