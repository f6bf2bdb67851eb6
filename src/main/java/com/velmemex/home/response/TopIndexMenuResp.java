package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 顶部行业菜单图标
 */
public class TopIndexMenuResp implements Serializable {
    private List<MenuIcon> IconList;

    public List<MenuIcon> getIconList() {
        return IconList;
    }

    public void setIconList(List<MenuIcon> iconList) {
        IconList = iconList;
    }

    /**
     * 一个图标
     */
    public static class MenuIcon implements Serializable {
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
