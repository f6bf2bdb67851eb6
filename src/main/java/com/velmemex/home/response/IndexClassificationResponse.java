/*
 * Nested reply for the home classification: a list of categories, each holding industry items with
 * an id, a name and an icon URL. HomeViewModel shows all categories and uses the first category's
 * items as the industry row.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页行业分类：分类及其下的行业
 */
public class IndexClassificationResponse implements Serializable {
    private List<Category> CategoryList;

    public List<Category> getCategoryList() {
        return CategoryList;
    }

    /**
     * 一个分类
     */
    public static class Category implements Serializable {
        private int CategoryId;
        private String CategoryName;
        private List<CategoryItem> Items;

        public String getCategoryName() {
            return CategoryName;
        }

        /**
         * May be null; HomeViewModel's replace then leaves the industry row empty.
         */
        public List<CategoryItem> getItems() {
            return Items;
        }

        /**
         * 分类下的一个行业
         */
        public static class CategoryItem implements Serializable {
            /**
             * The item type is also the categoryItem variable of item_menu, whose binding reads
             * IconUrl and IndustryName.
             */
            private int IndustryId;
            private String IndustryName;
            private String IconUrl;

            public int getIndustryId() {
                return IndustryId;
            }

            public void setIndustryId(int industryId) {
                IndustryId = industryId;
            }

            public String getIndustryName() {
                return IndustryName;
            }

            public void setIndustryName(String industryName) {
                IndustryName = industryName;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String iconUrl) {
                IconUrl = iconUrl;
            }
        }
    }
}
