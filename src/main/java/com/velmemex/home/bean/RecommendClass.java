/*
 * One recommended class: its id, name, cover image and student count, with setters only for the id
 * and name. Being Serializable, lists of it can travel inside FZRecommendClass and
 * FZActivityRegistration.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

/**
 * 首页推荐班级
 */
public class RecommendClass implements Serializable {
    private int ClassId;
    private String ClassName;
    /** 封面图地址 */
    private String ClassImg;
    /** 学习人数 */
    private int StudentCount;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassImg() {
        return ClassImg;
    }

    public int getStudentCount() {
        return StudentCount;
    }
}
