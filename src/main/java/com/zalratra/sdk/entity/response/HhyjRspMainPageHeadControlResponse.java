/*
 * Response type nesting three levels deep: data, then a category list entity, then a page control
 * of type HhyjIsMeddlePage and a list of HhyjResCategory items. Unlike the other response types
 * here it extends HhyjBaseEntity, and its category item type comes from the request package. Each
 * level is null until set, so reaching the list means checking data and categoryList first.
 */
package com.zalratra.sdk.entity.response;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.zalratra.sdk.entity.request.HhyjResCategory;

import java.util.List;

public class HhyjRspMainPageHeadControlResponse extends HhyjBaseEntity {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private CategoryListEntity categoryList;

        public CategoryListEntity getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(CategoryListEntity categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Groups the page control with the category list, so one object carries both the
         * categories and the HhyjIsMeddlePage values for the same response.
         */
        public static class CategoryListEntity {
            private HhyjIsMeddlePage pageControl;
            private List<HhyjResCategory> rspCategoryList;

            public HhyjIsMeddlePage getPageControl() {
                return pageControl;
            }

            public List<HhyjResCategory> getRspCategoryList() {
                return rspCategoryList;
            }

            public void setPageControl(HhyjIsMeddlePage pageControl) {
                this.pageControl = pageControl;
            }

            public void setRspCategoryList(List<HhyjResCategory> rspCategoryList) {
                this.rspCategoryList = rspCategoryList;
            }
        }
    }
}
