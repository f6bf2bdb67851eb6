/*
 * Wraps the list of recommended classes for the FZ home page. The list is null until set, and the
 * getter and setter share the same list rather than copying it.
 */
package com.velmemex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * FZ 首页推荐：推荐班级列表
 */
public class FZRecommendClass implements Serializable {
    private List<RecommendClass> ClassList;

    public List<RecommendClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecommendClass> classList) {
        ClassList = classList;
    }
}
