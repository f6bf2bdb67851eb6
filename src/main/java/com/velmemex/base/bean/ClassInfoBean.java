package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * A class of the user, as the top bar's class switcher lists it.
 */
public class ClassInfoBean implements Serializable {
    private int ClassId;
    private String ClassName;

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
}
