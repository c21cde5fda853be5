/*
 * One argument-free method; the implementer decides what to reload.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

/**
 * 下拉刷新回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
