package com.velmemex.home.response;

import java.io.Serializable;

/**
 * 首页 Banner
 */
public class AppBannerResp implements Serializable {
    private int BannerId;
    private String ImgUrl;
    private String LinkUrl;

    public int getBannerId() {
        return BannerId;
    }

    public void setBannerId(int bannerId) {
        BannerId = bannerId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }
}
