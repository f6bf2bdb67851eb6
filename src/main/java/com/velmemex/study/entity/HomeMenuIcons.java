/*
 * Holds one home-menu entry's name, picture URL, type code, unread count and item width, and
 * decides whether an unread badge is shown and what text it carries. The nested listener hands a
 * clicked entry back to its caller.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class HomeMenuIcons implements Serializable {

    private String  IconName;
    private String PicUrl;
    /*类型 2.显示未读数量*/
    private int Type;

    //未读数量
    private int noReadCount = 0;
    /**
     * Starts at 270 and keeps that value unless setItemWidth is called.
     */
    private float itemWidth = 270;

    public float getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Both conditions must hold; for example, type 2 with a count of 0 gives false, and type 1
     * with a count of 5 also gives false.
     */
    public boolean needShowNoReadCount(){
       return this.Type == 2 && noReadCount > 0;
    }

    /**
     * Caps the badge text: 100 gives "99+", 99 gives "99" and 5 gives "5".
     */
    public String stringNoReadCount(){
        if(noReadCount > 99){
            return "99+";
        }else {
            return noReadCount+"";
        }
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }


    /**
     * Receives the entry that was clicked.
     */
    public interface MenuIconListener{
        void onItemClick(HomeMenuIcons data);
    }
}
