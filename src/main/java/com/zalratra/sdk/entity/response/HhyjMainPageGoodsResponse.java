/*
 * Response type built on HhyjResBase whose data object pairs the main page goods list with one
 * HhyjMainPageListControl. Both nested values stay null until set, so readers should expect a null
 * list or control.
 */
package com.zalratra.sdk.entity.response;

import java.util.List;

public class HhyjMainPageGoodsResponse extends HhyjResBase {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<HhyjMainPageGoodsInfo> goodsList;
        private HhyjMainPageListControl mainPageListControl;

        public List<HhyjMainPageGoodsInfo> getGoodsList() {
            return goodsList;
        }

        /**
         * This getter and its setter carry a longer name than the field they read and write.
         */
        public HhyjMainPageListControl getHhyjMainPageListControl() {
            return mainPageListControl;
        }

        public void setGoodsList(List<HhyjMainPageGoodsInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public void setHhyjMainPageListControl(HhyjMainPageListControl mainPageListControl) {
            this.mainPageListControl = mainPageListControl;
        }
    }
}
