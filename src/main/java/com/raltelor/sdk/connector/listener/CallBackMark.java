package com.raltelor.sdk.connector.listener;

/**
 * SDK 回调给宿主的点击标记
 */
public enum CallBackMark {
    /**
     * Renaming or reordering changes the name() and ordinal() values the host receives.
     */
    FIRST, SECOND, THIRD, FOURTH, FIFTH, HOME, SHARE, GOLOGIN, BINDPHONE
}
