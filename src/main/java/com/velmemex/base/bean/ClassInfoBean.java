/*
 * Plain holder of a class's id and name. PopChooseClassAdapter uses getClassName as each row's
 * text. Unset, the id is 0 and the name null.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 班级信息
 */
public class ClassInfoBean implements Serializable {
    private int ClassId;
    private String ClassName;

    public ClassInfoBean() {
    }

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
}
