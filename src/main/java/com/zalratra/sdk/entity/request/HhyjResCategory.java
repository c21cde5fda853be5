package com.zalratra.sdk.entity.request;

/**
 * Category returned by the server, with an id, a display name and two show flags, all held as
 * strings. Because the flags are raw strings, callers compare them against the server's values
 * rather than testing a boolean. The getters and setters add no defaults or checks.
 */
public class HhyjResCategory {

    private String categoryId;
    private String categoryName;
    private String showCarouselPicture;
    private String showSecKillPage;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getShowCarouselPicture() {
        return showCarouselPicture;
    }

    public String getShowSecKillPage() {
        return showSecKillPage;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setShowCarouselPicture(String showCarouselPicture) {
        this.showCarouselPicture = showCarouselPicture;
    }

    public void setShowSecKillPage(String showSecKillPage) {
        this.showSecKillPage = showSecKillPage;
    }
}
