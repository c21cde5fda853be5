package com.raltelor.sdk.connector.listener;

/**
 * 列表条目点击回调
 */
public interface OnItemClickListener<T> {
    /**
     * Receives the clicked position together with the item at that position.
     */
    void onItemClick(int position, T item);
}
