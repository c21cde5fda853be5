/* Stand-in for Alibaba's Baichuan trade SDK (not to be had here): a plain sign-in and shopping service that lets the code run. */
package com.alibaba.baichuan.android.trade.page;

/** Taobao's my-orders page, on the tab of the given order status (0 = all orders). */
public class AlibcMyOrdersPage extends AlibcBasePage {
    private final int status;

    public AlibcMyOrdersPage(int status, boolean allOrder) {
        this.status = status;
    }

    @Override
    public String getUrl() {
        return "https://h5.m.taobao.com/mlapp/olist.html?tabCode=" + (status == 0 ? "all" : String.valueOf(status));
    }
}
