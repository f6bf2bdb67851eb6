/*
 * Read-only record of one lesson in a day's schedule. The start and end times stay strings as
 * received and are not parsed or ordered here.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

/**
 * 课程表的一节课 (Course/GetCourseByDate)
 */
public class ScheduleCourseBean implements Serializable {

    private int CourseId;
    private String CourseName;
    private String TeacherName;
    private String StartTime;
    private String EndTime;

    public int getCourseId() {
        return CourseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
