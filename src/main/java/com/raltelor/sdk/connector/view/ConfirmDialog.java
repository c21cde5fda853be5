package com.raltelor.sdk.connector.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

/**
 * 通用确认对话框：布局中 tv_content 为提示内容，confirm、cancel 为按钮
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private int layoutId;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogActionListener positiveListener;
    private DialogActionListener negativeListener;

    public ConfirmDialog(Context context, @LayoutRes int layoutId, int themeResId) {
        // Message and button texts must be set before the first show, because onCreate reads them
        // only once.
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, DialogActionListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, DialogActionListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setText(R.id.tv_content, message);
        setText(R.id.confirm, positiveText);
        setText(R.id.cancel, negativeText);
    }

    /**
     * Null text keeps the layout's own text. A missing view is skipped.
     */
    private void setText(int id, String text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            if (text != null) {
                textView.setText(text);
            }
            // Only confirm and cancel become clickable. The content view does not.
            if (id != R.id.tv_content) {
                textView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, so a listener may show another dialog.
        dismiss();
        if (v.getId() == R.id.confirm && positiveListener != null) {
            positiveListener.onAction();
        } else if (v.getId() == R.id.cancel && negativeListener != null) {
            negativeListener.onAction();
        }
    }
}
