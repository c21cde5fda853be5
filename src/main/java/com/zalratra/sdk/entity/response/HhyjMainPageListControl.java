/*
 * Plain holder of list settings that ride along with the main page goods list. The two int values
 * read as 0 when never set, and the two String values read as null.
 */
package com.zalratra.sdk.entity.response;

public class HhyjMainPageListControl {
    private int countdown;
    private String openCategoryId;
    private String prompt;
    private int userNumber;

    public int getCountdown() {
        return countdown;
    }

    public String getOpenCategoryId() {
        return openCategoryId;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setOpenCategoryId(String openCategoryId) {
        this.openCategoryId = openCategoryId;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }
}
