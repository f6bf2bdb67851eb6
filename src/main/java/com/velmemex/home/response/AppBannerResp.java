/*
 * One banner record; HomeViewModel reads only its image URL to fill the banner list.
 */
package com.velmemex.home.response;

import java.io.Serializable;

/**
 * 首页 Banner
 */
public class AppBannerResp implements Serializable {
    private int BannerId;
    private String ImgUrl;
    private String LinkUrl;

    public String getImgUrl() {
        return ImgUrl;
    }
}
