/*
 * A non-cancelable dialog that collects a user id and a phone number and hands them to callbacks
 * the caller supplies. The setters only store text and listeners, and onCreate applies them to the
 * views, so they must be called before the dialog is first shown. Both buttons share one view
 * click handler. Cancel sends empty strings to the negative callback and then dismisses. Confirm
 * sends the trimmed field contents to the positive callback and leaves the dialog open, so the
 * caller decides when to close it.
 */
package com.garretix.demo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class XinDaoDialog extends Dialog {

    private TextView tv_hinttitle;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private EditText et_user_id;
    private EditText et_phone;
    private String title;
    private String content;
    private String positive;
    private String negative;
    private int layout_id = 0;
    private OnClickListener positiveClickListener;
    private OnClickListener negativeClickListener;
    private OnClickListener selfClickListener;

    private TextView tv_content;
    
    public XinDaoDialog(Context context) {
         // Uses the hhyjProgressHUD style as the theme; the other constructors let the caller pick
         // the theme or the cancel behaviour.
         super(context, R.style.hhyjProgressHUD);
    }
    
    public XinDaoDialog(Context context, int theme) {
        super(context, theme);
    }
    
    public XinDaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /*
     * 设置标题
     */
    public void setDialogTitle(String title){
        this.title = title;
    }
    /**
     * 设置主体文字说明
     */
    public void setDialogContent(String content){
        this.content = content;
    }
    /**
     * 设置肯定按钮的text
     */
    public void setDialogPositiveButton(String positive){
        // Only stored here; onCreate copies it to the confirm button, and only when it is
        // non-empty.
        this.positive = positive;
    }
    /**
     * 设置否定按钮的text
     */
    public void setDialogNegativeButton(String negative){
        this.negative = negative;
    }
    /*
     * 设置肯定按钮的text和点击监听
     */
    public void setPositiveButton(String positive, XinDaoDialog.OnClickListener onclickListener){
        this.positive = positive;
        // Replaces any text set through setDialogPositiveButton; a null listener makes confirm do
        // nothing, because the handler checks for null.
        this.positiveClickListener = onclickListener;
    }
    /*
     * 设置否定按钮的text和点击监听
     */
    public void setNegativeButton(String negative, XinDaoDialog.OnClickListener onclickListener){
        this.negative = negative;
        this.negativeClickListener = onclickListener;
    }
    /*
     * 设置自定义点击监听
     */
    public void setSelfClickListener(XinDaoDialog.OnClickListener onclickListener){
        this.selfClickListener = onclickListener;
    }
    
    /**
     * One handler serves both buttons and tells them apart by view id; clicks from any other view
     * are ignored.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    if(negativeClickListener != null){
                        // Cancel forwards no input, so both arguments are empty strings rather
                        // than the field contents.
                        negativeClickListener.onClick("","");
                    }
                    // Dismisses after the callback has run, even when no negative listener is set.
                    dismiss();
                    break;
                case R.id.confirm:
                    if(positiveClickListener != null){
                        // Each field is trimmed, so "  13800 " arrives as "13800"; a null Editable
                        // becomes "".
                        positiveClickListener.onClick(et_user_id.getText()==null?"":et_user_id.getText().toString().trim(),
                                et_phone.getText()==null?"":et_phone.getText().toString().trim());
                    }
                    // Confirm does not dismiss, which lets the caller keep the dialog open when
                    // the input fails its checks.
                    break;
                default:
                    break;
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dialogactivity);
        // The back key and touches outside the dialog do not close it, so only the cancel button
        // or the caller can dismiss it.
        setCancelable(false);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.cancel);
        tv_confirm = findViewById(R.id.confirm);
        et_user_id = findViewById(R.id.et_user_id);
        et_phone = findViewById(R.id.et_phone);
        // Null or empty values leave the text defined in the layout in place.
        if(!TextUtils.isEmpty(content)){
            tv_content.setText(content);
        }
        if(!TextUtils.isEmpty(positive)){
            tv_confirm.setText(positive);
        }
        if(!TextUtils.isEmpty(negative)){
            tv_cancel.setText(negative);
        }
        
        tv_cancel.setOnClickListener(mOnClickListener);
        findViewById(R.id.confirm).setOnClickListener(mOnClickListener);
    }
    
    /**
     * On confirm this receives the trimmed user id and phone; on cancel both arguments are "".
     */
    public interface OnClickListener{
        public void onClick(String userId, String phone);
    }


}
