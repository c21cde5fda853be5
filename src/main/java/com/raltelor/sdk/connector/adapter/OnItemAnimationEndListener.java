/*
 * Callback carrying the position of an item whose animation has ended.
 */
package com.raltelor.sdk.connector.adapter;

public interface OnItemAnimationEndListener
{
    void onItemAnimationEnd(int position);
}
