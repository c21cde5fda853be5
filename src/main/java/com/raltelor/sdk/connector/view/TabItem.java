package com.raltelor.sdk.connector.view;

import android.view.View;

/**
 * HhyjTabLayout 中的一个选项卡
 */
public class TabItem {
    private final int position;
    private final CharSequence text;
    private final View customView;

    /**
     * Package-private and all fields final, so a tab does not change after creation.
     */
    TabItem(int position, CharSequence text, View customView) {
        this.position = position;
        this.text = text;
        this.customView = customView;
    }

    public int getPosition() {
        return position;
    }

    public CharSequence getText() {
        return text;
    }

    public View getCustomView() {
        return customView;
    }
}
