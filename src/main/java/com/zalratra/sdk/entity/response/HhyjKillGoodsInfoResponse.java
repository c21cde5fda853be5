/*
 * Response type built on HhyjResBase whose payload is a nested data object holding a list of
 * HhyjSecKillGoodsList items. Both the data object and the list stay null until a setter fills
 * them.
 */
package com.zalratra.sdk.entity.response;

import java.util.List;

public class HhyjKillGoodsInfoResponse extends HhyjResBase {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<HhyjSecKillGoodsList> secKillGoodsList;

        public List<HhyjSecKillGoodsList> getSecKillGoodsList() {
            return secKillGoodsList;
        }

        public void setSecKillGoodsList(List<HhyjSecKillGoodsList> secKillGoodsList) {
            this.secKillGoodsList = secKillGoodsList;
        }
    }
}
