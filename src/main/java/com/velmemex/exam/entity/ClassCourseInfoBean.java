/*
 * A course's id and name inside a class. It is Serializable, so it can go through Java
 * serialization; unset, the name is null and the id 0.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * 班级下的一门课程
 */
public class ClassCourseInfoBean implements Serializable {
    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
