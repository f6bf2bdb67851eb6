/*
 * Holds one search hit: class id, name, image, price text and buy count.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * One class found by the class search.
 */
public class SearchClassBean implements Serializable {
    private int ClassId;
    private String ClassName;
    private String ClassImg;
    private String Price;
    private int BuyCount;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    /**
     * ClassImg, Price and BuyCount have getters only, so nothing in this class changes them from
     * null or 0.
     */
    public String getClassImg() {
        return ClassImg;
    }

    public String getPrice() {
        return Price;
    }

    public int getBuyCount() {
        return BuyCount;
    }
}
