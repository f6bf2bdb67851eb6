/*
 * Read-only wrapper around the class list reply; getClassList returns the stored list itself, so
 * changes made by the caller affect this object.
 */
package com.velmemex.user.response;

import java.io.Serializable;
import java.util.List;

/**
 * 我的课程列表 (User/GetMyClassList)
 */
public class MyClassResponse implements Serializable {

    private List<MyClass> ClassList;

    public List<MyClass> getClassList() {
        return ClassList;
    }

    /**
     * One list entry: id, name, image and course count; being a static nested class, it needs no
     * outer instance to exist or serialize.
     */
    public static class MyClass implements Serializable {
        private int ClassId;
        private String ClassName;
        private String ClassImg;
        private int CourseCount;

        public int getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public int getCourseCount() {
            return CourseCount;
        }
    }
}
