package com.raltelor.sdk.connector.listener;

import android.content.Context;

/**
 * SDK 点击事件回调给宿主
 */
public interface HhyjOnClickEventListence<T> {
    /**
     * Hosts implement this exact name and signature, so renaming it breaks their code.
     */
    void ClickEvent(Context context, T event);
}
