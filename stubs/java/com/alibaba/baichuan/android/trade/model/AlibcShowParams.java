/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private final OpenType openType;
    private final boolean needBackUrl;

    public AlibcShowParams(OpenType openType, boolean needBackUrl) {
        this.openType = openType;
        this.needBackUrl = needBackUrl;
    }
}
