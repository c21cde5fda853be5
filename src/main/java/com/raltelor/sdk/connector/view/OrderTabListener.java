/*
 * HhyjTabLayout fires unselected for the old tab before selected for the new one.
 */
package com.raltelor.sdk.connector.view;

/**
 * HhyjTabLayout 的选项卡选中回调
 */
public interface OrderTabListener {
    void onTabSelected(TabItem tab);

    void onTabUnselected(TabItem tab);

    void onTabReselected(TabItem tab);
}
