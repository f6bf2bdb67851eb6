/*
 * Body of CourseService.SubmitSection, sent when the user enters a section. It names the section
 * by class, course and section id along with the token. Either the four-argument constructor or
 * the setters fill it.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class SubmitSectionRequest implements Serializable {
    private String Token;
    private int ClassId;
    private int CourseId;
    private int SectionId;

    public SubmitSectionRequest() {
    }

    /**
     * The order is token, class, course, section, unlike the course-before-class order of
     * CourseWareListRequest, so the two ids are easy to swap unnoticed.
     */
    public SubmitSectionRequest(String token, int classId, int courseId, int sectionId) {
        this.Token = token;
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        this.CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        this.SectionId = sectionId;
    }

    @Override
    public String toString() {
        return "SubmitSectionRequest{" +
                "Token=" + Token +
                ", ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                ", SectionId=" + SectionId +
                '}';
    }
}
