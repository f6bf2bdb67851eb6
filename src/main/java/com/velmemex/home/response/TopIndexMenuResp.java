/*
 * A list of menu icons, each holding an industry id, a name and an icon URL, with getters for the
 * name and the URL.
 */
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

    /**
     * 一个图标
     */
    public static class MenuIcon implements Serializable {
        private int IndustryId;
        private String IndustryName;
        private String IconUrl;

        public String getIndustryName() {
            return IndustryName;
        }

        public String getIconUrl() {
            return IconUrl;
        }
    }
}
