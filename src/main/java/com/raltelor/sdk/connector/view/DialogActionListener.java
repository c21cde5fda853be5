/*
 * One argument-free method; it receives no dialog or button reference.
 */
package com.raltelor.sdk.connector.view;

/**
 * 对话框按钮回调
 */
public interface DialogActionListener {
    void onAction();
}
