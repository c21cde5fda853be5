package com.garretix.demo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/*
 *   描述： 通用Dialog
 */
public class HhyjCommonDialog extends Dialog {


    //按钮点击的回调
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Text and listeners are read only in onCreate, which runs when the dialog is first shown, so
     * set them before show().
     */
    private String content;
    private String positive;
    private String negative;

    private TextView tv_content;
    private TextView tv_cancel, tv_confirm;
    private View selfview;
    /**
     * The layout must contain R.id.cancel, R.id.confirm and R.id.seftview, because listeners are
     * attached without null checks. tv_content is touched only when content is non-empty.
     */
    private int layout_id = 0;

    public HhyjCommonDialog(Context context, int layoutId) {
        super(context);
        this.layout_id = layoutId;
    }

    public HhyjCommonDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        this.layout_id = layoutId;
    }

    public HhyjCommonDialog(Context context, int layoutId, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.layout_id = layoutId;
    }

    public HhyjCommonDialog setDialogContent(String content) {
        this.content = content;
        return this;
    }


    /**
     * Changes only the label; any listener set earlier through setPositiveButton stays.
     */
    public HhyjCommonDialog setDialogPositiveButton(String positive) {
        this.positive = positive;
        return this;
    }

    public HhyjCommonDialog setDialogNegativeButton(String negative) {
        this.negative = negative;
        return this;
    }

    private OnClickListener positiveClickListener;
    private OnClickListener negativeClickListener;
    private OnClickListener selfClickListener;

    //设置确定按钮
    public HhyjCommonDialog setPositiveButton(String positive, OnClickListener clickListener) {
        this.positive = positive;
        positiveClickListener = clickListener;
        return this;
    }

    //设置取消按钮
    public HhyjCommonDialog setNegativeButton(String negative, OnClickListener clickListener) {
        this.negative = negative;
        negativeClickListener = clickListener;
        return this;
    }

    //设置自定义区域的点击回调
    public HhyjCommonDialog setSelfClickListener(OnClickListener clickListener) {
        selfClickListener = clickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout_id);
        // The back key and outside taps cannot close the dialog; only the three clickable views
        // dismiss it.
        setCancelable(false);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.cancel);
        tv_confirm = findViewById(R.id.confirm);
        selfview = findViewById(R.id.seftview);

        // A null or empty value keeps the text defined in the layout.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        if (!TextUtils.isEmpty(positive)) {
            tv_confirm.setText(positive);
        }

        if (!TextUtils.isEmpty(negative)) {
            tv_cancel.setText(negative);
        }

        tv_cancel.setOnClickListener(mOnClickListener);
        tv_confirm.setOnClickListener(mOnClickListener);
        selfview.setOnClickListener(mOnClickListener);
    }

    /**
     * Each click runs its listener before dismiss, and dismisses even when no listener is set.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                //点确定
                case R.id.confirm:
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick();
                    }
                    dismiss();
                    break;
                //点取消
                case R.id.cancel:
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick();
                    }
                    dismiss();
                    break;

                case R.id.seftview:
                    if (selfClickListener != null) {
                        selfClickListener.onClick();
                    }
                    dismiss();
                    break;
            }
        }
    };


}
