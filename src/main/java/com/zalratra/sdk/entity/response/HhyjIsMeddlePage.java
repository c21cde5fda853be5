/*
 * Plain holder for three string values that HhyjRspMainPageHeadControlResponse nests as its page
 * control. Every value, including the one named as a millisecond count, is kept as a String, so
 * any numeric use needs parsing by the caller.
 */
package com.zalratra.sdk.entity.response;

public class HhyjIsMeddlePage {
    private String isShowMiddlePage;
    private String openCategoryId;
    private String showMillisecond;

    public String getIsShowMiddlePage() {
        return isShowMiddlePage;
    }

    public String getOpenCategoryId() {
        return openCategoryId;
    }

    public String getShowMillisecond() {
        return showMillisecond;
    }

    public void setIsShowMiddlePage(String isShowMiddlePage) {
        this.isShowMiddlePage = isShowMiddlePage;
    }

    public void setOpenCategoryId(String openCategoryId) {
        this.openCategoryId = openCategoryId;
    }

    public void setShowMillisecond(String showMillisecond) {
        this.showMillisecond = showMillisecond;
    }
}
